/*
 * Holds a DB security group as nullable strings plus two nullable lists of EC2 group and IP range
 * entries. All of them are read once from Builder when build() runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A DB security group as the service returns it.
 */
public class DbSecurityGroup private constructor(builder: Builder) {
    public val ownerId: kotlin.String? = builder.ownerId
    public val dbSecurityGroupName: kotlin.String? = builder.dbSecurityGroupName
    public val dbSecurityGroupDescription: kotlin.String? = builder.dbSecurityGroupDescription
    public val vpcId: kotlin.String? = builder.vpcId
    /**
     * Both lists are taken by reference from the builder. Null means never set and is distinct
     * from an empty list of entries.
     */
    public val ec2SecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Ec2SecurityGroup>? = builder.ec2SecurityGroups
    public val ipRanges: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.IpRange>? = builder.ipRanges
    public val dbSecurityGroupArn: kotlin.String? = builder.dbSecurityGroupArn

    public class Builder {
        public var ownerId: kotlin.String? = null
        public var dbSecurityGroupName: kotlin.String? = null
        public var dbSecurityGroupDescription: kotlin.String? = null
        public var vpcId: kotlin.String? = null
        public var ec2SecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Ec2SecurityGroup>? = null
        public var ipRanges: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.IpRange>? = null
        public var dbSecurityGroupArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbSecurityGroup = DbSecurityGroup(this)
    }
}
