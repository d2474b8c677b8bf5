/*
 * Wraps the copied snapshot in one nullable field, so callers such as the example read it with ?.
 * and get null when the answer lacks it.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of CopyDBClusterSnapshot.
 */
public class CopyDbClusterSnapshotResponse private constructor(builder: Builder) {
    public val dbClusterSnapshot: aws.sdk.kotlin.services.rds.model.DbClusterSnapshot? = builder.dbClusterSnapshot

    public class Builder {
        public var dbClusterSnapshot: aws.sdk.kotlin.services.rds.model.DbClusterSnapshot? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotResponse = CopyDbClusterSnapshotResponse(this)
    }
}
