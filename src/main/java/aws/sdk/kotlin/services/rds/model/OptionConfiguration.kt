/*
 * Describes one option to add to an option group, and callers build it through the companion
 * invoke. Option holds membership objects and a non-null port, but this type takes security group
 * memberships as plain string lists and a nullable port. An unset port therefore stays null here
 * instead of becoming 0. Both types use OptionSetting for their settings.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The settings of one option to add to an option group.
 */
public class OptionConfiguration private constructor(builder: Builder) {
    public val optionName: kotlin.String? = builder.optionName
    /**
     * Null means no port was given; no range check is made on a value that is set.
     */
    public val port: kotlin.Int? = builder.port
    public val optionVersion: kotlin.String? = builder.optionVersion
    public val dbSecurityGroupMemberships: kotlin.collections.List<kotlin.String>? = builder.dbSecurityGroupMemberships
    public val vpcSecurityGroupMemberships: kotlin.collections.List<kotlin.String>? = builder.vpcSecurityGroupMemberships
    public val optionSettings: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionSetting>? = builder.optionSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.OptionConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var optionName: kotlin.String? = null
        public var port: kotlin.Int? = null
        public var optionVersion: kotlin.String? = null
        public var dbSecurityGroupMemberships: kotlin.collections.List<kotlin.String>? = null
        public var vpcSecurityGroupMemberships: kotlin.collections.List<kotlin.String>? = null
        public var optionSettings: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionSetting>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionConfiguration = OptionConfiguration(this)
    }
}
