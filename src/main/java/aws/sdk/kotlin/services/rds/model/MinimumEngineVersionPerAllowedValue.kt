package aws.sdk.kotlin.services.rds.model

/**
 * The minimum DB engine version required for an allowed value of an option setting.
 */
public class MinimumEngineVersionPerAllowedValue private constructor(builder: Builder) {
    public val allowedValue: kotlin.String? = builder.allowedValue
    public val minimumEngineVersion: kotlin.String? = builder.minimumEngineVersion

    public class Builder {
        public var allowedValue: kotlin.String? = null
        public var minimumEngineVersion: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.MinimumEngineVersionPerAllowedValue = MinimumEngineVersionPerAllowedValue(this)
    }
}
