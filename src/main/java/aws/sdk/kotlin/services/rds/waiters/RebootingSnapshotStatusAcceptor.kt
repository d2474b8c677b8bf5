/*
 * Predicate over a snapshot-description response that is true when any listed snapshot's status
 * equals "rebooting".
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

internal object RebootingSnapshotStatusAcceptor : (DescribeDbSnapshotsResponse) -> Boolean {
    override fun invoke(response: DescribeDbSnapshotsResponse): Boolean {
        val projection = (response.dbSnapshots ?: emptyList())
            .flatMap { listOfNotNull(it?.status) }
        // The match is exact and case-sensitive, so a status such as "Rebooting" returns false.
        return projection.any { it == "rebooting" }
    }
}
