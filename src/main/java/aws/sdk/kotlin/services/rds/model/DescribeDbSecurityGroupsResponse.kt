/*
 * Holds the security groups and marker string that a describe-security-groups call returned. Both
 * fields are null unless set, and only code in this module can construct one, because build is
 * internal and no public factory exists.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBSecurityGroups action.
 */
public class DescribeDbSecurityGroupsResponse private constructor(builder: Builder) {
    public val dbSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSecurityGroup>? = builder.dbSecurityGroups
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSecurityGroup>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse = DescribeDbSecurityGroupsResponse(this)
    }
}
