package aws.sdk.kotlin.services.rds.model

/**
 * A DB security group that an option or a DB instance belongs to, with its status.
 */
public class DbSecurityGroupMembership private constructor(builder: Builder) {
    public val dbSecurityGroupName: kotlin.String? = builder.dbSecurityGroupName
    public val status: kotlin.String? = builder.status

    public class Builder {
        public var dbSecurityGroupName: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbSecurityGroupMembership = DbSecurityGroupMembership(this)
    }
}
