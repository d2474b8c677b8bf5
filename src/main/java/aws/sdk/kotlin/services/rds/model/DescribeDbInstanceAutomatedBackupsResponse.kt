/*
 * A response page holding a nullable list of automated backup records and a nullable marker. Both
 * are assigned from Builder when the internal build() runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBInstanceAutomatedBackups operation.
 */
public class DescribeDbInstanceAutomatedBackupsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct, and the reference is the builder's own list.
     */
    public val dbInstanceAutomatedBackups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstanceAutomatedBackup>? = builder.dbInstanceAutomatedBackups
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbInstanceAutomatedBackups: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbInstanceAutomatedBackup>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsResponse = DescribeDbInstanceAutomatedBackupsResponse(this)
    }
}
