/*
 * Predicate over a snapshot-description response that is true when any listed snapshot's status
 * equals "modifying".
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

internal object ModifyingSnapshotStatusAcceptor : (DescribeDbSnapshotsResponse) -> Boolean {
    override fun invoke(response: DescribeDbSnapshotsResponse): Boolean {
        // Null lists, null snapshots and null statuses are dropped, so an empty or absent list
        // gives false.
        val projection = (response.dbSnapshots ?: emptyList())
            .flatMap { listOfNotNull(it?.status) }
        return projection.any { it == "modifying" }
    }
}
