/*
 * True only when at least one snapshot status exists and each one equals "available".
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

internal object DbSnapshotAvailableAcceptor :
    Function1<DescribeDbSnapshotsResponse, Boolean> by({
            val dbSnapshots = it.dbSnapshots.orEmpty()
            /**
             * Null snapshots and null statuses are dropped before the checks below.
             */
            val projection = dbSnapshots.flatMap { listOfNotNull(it?.status) }
            /**
             * all() alone would pass an empty projection, such as no snapshots or only null
             * statuses.
             */
            projection.size > 0 &&
            projection.all{ it == "available" }
        })
