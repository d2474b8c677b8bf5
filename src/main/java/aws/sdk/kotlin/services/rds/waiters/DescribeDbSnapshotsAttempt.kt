/*
 * Makes a single DescribeDbSnapshots call through the given client and returns its response
 * unchanged.
 */
package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.RdsClient
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse

/**
 * Any exception thrown by the client call propagates to the caller.
 */
internal suspend fun describeDbSnapshotsAttempt(
    client: RdsClient,
    request: DescribeDbSnapshotsRequest
): DescribeDbSnapshotsResponse = client.describeDbSnapshots(request)
