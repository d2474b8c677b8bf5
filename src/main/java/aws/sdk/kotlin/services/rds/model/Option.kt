/*
 * Holds one option of an option group as returned data. Only code in this module creates it,
 * through the internal build, and the constructor copies each builder field once. Unlike most
 * fields here, persistent, permanent and port are non-nullable and start at false and 0 in the
 * builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An option of an option group.
 */
public class Option private constructor(builder: Builder) {
    public val optionName: kotlin.String? = builder.optionName
    public val optionDescription: kotlin.String? = builder.optionDescription
    /**
     * Because these start at false, an option whose data never set them reads the same as one
     * explicitly set to false; the object cannot tell the two apart.
     */
    public val persistent: kotlin.Boolean = builder.persistent
    public val permanent: kotlin.Boolean = builder.permanent
    /**
     * port starts at 0, so 0 stands both for an unset port and for an explicit zero.
     */
    public val port: kotlin.Int = builder.port
    public val optionVersion: kotlin.String? = builder.optionVersion
    public val optionSettings: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionSetting>? = builder.optionSettings
    public val dbSecurityGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSecurityGroupMembership>? = builder.dbSecurityGroupMemberships
    public val vpcSecurityGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership>? = builder.vpcSecurityGroupMemberships

    public class Builder {
        public var optionName: kotlin.String? = null
        public var optionDescription: kotlin.String? = null
        public var persistent: kotlin.Boolean = false
        public var permanent: kotlin.Boolean = false
        public var port: kotlin.Int = 0
        public var optionVersion: kotlin.String? = null
        public var optionSettings: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionSetting>? = null
        public var dbSecurityGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSecurityGroupMembership>? = null
        public var vpcSecurityGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.Option = Option(this)
    }
}
