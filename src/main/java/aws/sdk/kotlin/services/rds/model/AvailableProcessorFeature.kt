package aws.sdk.kotlin.services.rds.model

/**
 * A processor feature that a DB instance class offers, with its default and allowed values.
 */
public class AvailableProcessorFeature private constructor(builder: Builder) {
    public val allowedValues: kotlin.String? = builder.allowedValues
    public val defaultValue: kotlin.String? = builder.defaultValue
    public val name: kotlin.String? = builder.name

    public class Builder {
        public var allowedValues: kotlin.String? = null
        public var defaultValue: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.AvailableProcessorFeature = AvailableProcessorFeature(this)
    }
}
