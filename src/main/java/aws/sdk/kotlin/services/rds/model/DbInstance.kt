/*
 * Keeps a DB instance's identifier and status with two nullable lists in read-only properties.
 * Values are filled on Builder and fixed when build() passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Details of a DB instance, as returned by DescribeDBInstances.
 */
public class DbInstance private constructor(builder: Builder) {
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    public val dbInstanceStatus: kotlin.String? = builder.dbInstanceStatus
    /**
     * Takes the list reference straight from the builder. It is null when the builder never set
     * it, and callers can tell that apart from an empty list.
     */
    public val optionGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionGroupMembership>? = builder.optionGroupMemberships
    public val statusInfos: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo>? = builder.statusInfos

    public class Builder {
        public var dbInstanceIdentifier: kotlin.String? = null
        public var dbInstanceStatus: kotlin.String? = null
        public var optionGroupMemberships: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.OptionGroupMembership>? = null
        public var statusInfos: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbInstance = DbInstance(this)
    }
}
