/*
 * Carries the six optional inputs of a describe-snapshots call as a read-only object. A caller
 * sets fields inside the lambda of the companion invoke, which builds the request once. The
 * constructor copies each builder field, so later edits to that builder do not change the request.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the DescribeDBSnapshots operation.
 */
public class DescribeDbSnapshotsRequest private constructor(builder: Builder) {
    public val dbInstanceIdentifier: kotlin.String? = builder.dbInstanceIdentifier
    public val dbSnapshotIdentifier: kotlin.String? = builder.dbSnapshotIdentifier
    public val filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = builder.filters
    public val marker: kotlin.String? = builder.marker
    public val maxRecords: kotlin.Int? = builder.maxRecords
    /**
     * snapshotType is a plain String rather than a closed type like IamAuthMode, so any text
     * passes through unchanged and nothing here checks it.
     */
    public val snapshotType: kotlin.String? = builder.snapshotType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dbInstanceIdentifier: kotlin.String? = null
        public var dbSnapshotIdentifier: kotlin.String? = null
        public var filters: kotlin.collections.List<aws.sdk.kotlin.services.rds.model.Filter>? = null
        public var marker: kotlin.String? = null
        public var maxRecords: kotlin.Int? = null
        public var snapshotType: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest = DescribeDbSnapshotsRequest(this)
    }
}
