/*
 * Groups the storage options and processor features that a DB instance may be changed to, as two
 * nullable lists taken from a Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The modifications that can be made to a DB instance.
 */
public class ValidDbInstanceModificationsMessage private constructor(builder: Builder) {
    /**
     * Null means the list was never set on the builder. Callers must tell this apart from an empty
     * list.
     */
    public val storage: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.ValidStorageOptions>? = builder.storage
    public val validProcessorFeatures: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.AvailableProcessorFeature>? = builder.validProcessorFeatures

    public class Builder {
        public var storage: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.ValidStorageOptions>? = null
        public var validProcessorFeatures: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.AvailableProcessorFeature>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ValidDbInstanceModificationsMessage = ValidDbInstanceModificationsMessage(this)
    }
}
