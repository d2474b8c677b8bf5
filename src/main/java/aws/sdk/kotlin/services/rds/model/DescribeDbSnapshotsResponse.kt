/*
 * Holds the snapshots and marker string that a describe-snapshots call returned. Both are null
 * unless set, and only code in this module can build one, since build is internal and no public
 * factory exists.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Result of the DescribeDBSnapshots operation.
 */
public class DescribeDbSnapshotsResponse private constructor(builder: Builder) {
    public val dbSnapshots: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSnapshot>? = builder.dbSnapshots
    public val marker: kotlin.String? = builder.marker

    public class Builder {
        public var dbSnapshots: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.DbSnapshot>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse = DescribeDbSnapshotsResponse(this)
    }
}
