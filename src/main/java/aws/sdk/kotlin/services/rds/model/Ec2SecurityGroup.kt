/*
 * Holds one EC2 security group entry as four optional strings. Only code in this module can create
 * it, through the internal build. The constructor copies each builder field once, so the object is
 * fixed afterwards.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * An EC2 security group authorized in a DB security group.
 */
public class Ec2SecurityGroup private constructor(builder: Builder) {
    public val status: kotlin.String? = builder.status
    public val ec2SecurityGroupName: kotlin.String? = builder.ec2SecurityGroupName
    /**
     * Name and id are set independently, so either may be null while the other is present.
     */
    public val ec2SecurityGroupId: kotlin.String? = builder.ec2SecurityGroupId
    public val ec2SecurityGroupOwnerId: kotlin.String? = builder.ec2SecurityGroupOwnerId

    public class Builder {
        public var status: kotlin.String? = null
        public var ec2SecurityGroupName: kotlin.String? = null
        public var ec2SecurityGroupId: kotlin.String? = null
        public var ec2SecurityGroupOwnerId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.Ec2SecurityGroup = Ec2SecurityGroup(this)
    }
}
