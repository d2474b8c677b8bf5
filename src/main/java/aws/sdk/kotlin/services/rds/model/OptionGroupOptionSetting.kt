/*
 * Describes one setting that an option group option offers, as returned data built only inside
 * this module. allowedValues is a single string, not a list. modifiable and required are non-null
 * Booleans that start false in the builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A setting that an option group option offers.
 */
public class OptionGroupOptionSetting private constructor(builder: Builder) {
    public val settingName: kotlin.String? = builder.settingName
    public val settingDescription: kotlin.String? = builder.settingDescription
    public val defaultValue: kotlin.String? = builder.defaultValue
    public val applyType: kotlin.String? = builder.applyType
    public val allowedValues: kotlin.String? = builder.allowedValues
    /**
     * Because both start at false, a setting whose data left them unset reads as neither
     * modifiable nor required.
     */
    public val modifiable: kotlin.Boolean = builder.modifiable
    public val required: kotlin.Boolean = builder.required
    /**
     * Each element pairs one allowed value with a minimum engine version, so each value can carry
     * its own version floor.
     */
    public val minimumEngineVersionPerAllowedValue: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.MinimumEngineVersionPerAllowedValue>? = builder.minimumEngineVersionPerAllowedValue

    public class Builder {
        public var settingName: kotlin.String? = null
        public var settingDescription: kotlin.String? = null
        public var defaultValue: kotlin.String? = null
        public var applyType: kotlin.String? = null
        public var allowedValues: kotlin.String? = null
        public var modifiable: kotlin.Boolean = false
        public var required: kotlin.Boolean = false
        public var minimumEngineVersionPerAllowedValue: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.MinimumEngineVersionPerAllowedValue>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionGroupOptionSetting = OptionGroupOptionSetting(this)
    }
}
