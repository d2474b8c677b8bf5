/*
 * Pairs a storage type name with a flag saying whether storage autoscaling is supported, built
 * from a Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The valid storage options for a DB instance.
 */
public class ValidStorageOptions private constructor(builder: Builder) {
    public val storageType: kotlin.String? = builder.storageType
    public val supportsStorageAutoscaling: kotlin.Boolean = builder.supportsStorageAutoscaling

    public class Builder {
        public var storageType: kotlin.String? = null
        /**
         * Defaults to false, so a flag that was never set reads as no autoscaling support.
         */
        public var supportsStorageAutoscaling: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ValidStorageOptions = ValidStorageOptions(this)
    }
}
