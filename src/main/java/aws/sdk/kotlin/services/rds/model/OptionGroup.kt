/*
 * Holds one option group as returned data, with its options as a list of Option. Only code in this
 * module builds it, through the internal build. Every field is nullable except
 * allowsVpcAndNonVpcInstanceMemberships.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An option group as the service returns it.
 */
public class OptionGroup private constructor(builder: Builder) {
    public val optionGroupName: kotlin.String? = builder.optionGroupName
    public val optionGroupDescription: kotlin.String? = builder.optionGroupDescription
    public val engineName: kotlin.String? = builder.engineName
    public val majorEngineVersion: kotlin.String? = builder.majorEngineVersion
    /**
     * The list may be null or empty; each element carries its own settings and memberships.
     */
    public val options: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Option>? = builder.options
    /**
     * This starts false in the builder, so data that never set it reads as false.
     */
    public val allowsVpcAndNonVpcInstanceMemberships: kotlin.Boolean = builder.allowsVpcAndNonVpcInstanceMemberships
    public val vpcId: kotlin.String? = builder.vpcId
    public val optionGroupArn: kotlin.String? = builder.optionGroupArn

    public class Builder {
        public var optionGroupName: kotlin.String? = null
        public var optionGroupDescription: kotlin.String? = null
        public var engineName: kotlin.String? = null
        public var majorEngineVersion: kotlin.String? = null
        public var options: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Option>? = null
        public var allowsVpcAndNonVpcInstanceMemberships: kotlin.Boolean = false
        public var vpcId: kotlin.String? = null
        public var optionGroupArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionGroup = OptionGroup(this)
    }
}
