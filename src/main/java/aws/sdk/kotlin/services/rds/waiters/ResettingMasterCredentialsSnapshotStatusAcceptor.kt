/*
 * Predicate over a snapshot-description response that is true when any snapshot reports
 * "resetting-master-credentials".
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

internal object ResettingMasterCredentialsSnapshotStatusAcceptor : (DescribeDbSnapshotsResponse) -> Boolean {
    override fun invoke(response: DescribeDbSnapshotsResponse): Boolean {
        // A null snapshot list becomes empty, and null entries or statuses are dropped; with
        // nothing left, the result is false.
        val projection = (response.dbSnapshots ?: emptyList())
            .flatMap { listOfNotNull(it?.status) }
        return projection.any { it == "resetting-master-credentials" }
    }
}
