/*
 * True when any listed snapshot's status is "deleted"; null entries are ignored and empty input
 * gives false.
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

internal object DbSnapshotDeletedAcceptor :
    Function1<DescribeDbSnapshotsResponse, Boolean> by({
            it.dbSnapshots.orEmpty()
            .flatMap { listOfNotNull(it?.status) }
            .any{ it == "deleted" }
        })
