package aws.sdk.kotlin.services.rds.waiters

import aws.sdk.kotlin.services.rds.RdsClient
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsResponse
import aws.smithy.kotlin.runtime.waiters.AcceptorState
import aws.smithy.kotlin.runtime.waiters.ErrorCodeAcceptor
import aws.smithy.kotlin.runtime.waiters.Outcome
import aws.smithy.kotlin.runtime.waiters.OutputAcceptor
import aws.smithy.kotlin.runtime.waiters.WaiterOptions
import aws.smithy.kotlin.runtime.waiters.waitUntil

/**
 * Polls describeDbSnapshots until every listed snapshot is available; fails once one is deleted.
 */
public suspend fun RdsClient.waitUntilDbSnapshotAvailable(
    request: DescribeDbSnapshotsRequest,
    options: WaiterOptions = WaiterOptions(),
): Outcome<DescribeDbSnapshotsResponse> = waitUntil(
    options,
    listOf(
        OutputAcceptor(AcceptorState.Success, DbSnapshotAvailableAcceptor),
        OutputAcceptor(AcceptorState.Failure, DbSnapshotDeletedAcceptor),
    ),
) { describeDbSnapshotsAttempt(this, request) }

/**
 * Polls describeDbSnapshots until no snapshot is listed or the snapshot is not found; fails while one is modifying,
 * rebooting or resetting its master credentials.
 */
public suspend fun RdsClient.waitUntilDbSnapshotDeleted(
    request: DescribeDbSnapshotsRequest,
    options: WaiterOptions = WaiterOptions(),
): Outcome<DescribeDbSnapshotsResponse> = waitUntil(
    options,
    listOf(
        OutputAcceptor(AcceptorState.Success) { it.dbSnapshots.orEmpty().isEmpty() },
        ErrorCodeAcceptor(AcceptorState.Success, "DBSnapshotNotFound"),
        OutputAcceptor(AcceptorState.Failure, ModifyingSnapshotStatusAcceptor),
        OutputAcceptor(AcceptorState.Failure, RebootingSnapshotStatusAcceptor),
        OutputAcceptor(AcceptorState.Failure, ResettingMasterCredentialsSnapshotStatusAcceptor),
    ),
) { describeDbSnapshotsAttempt(this, request) }

/**
 * Polls describeDbInstances until no instance is listed or the instance is not found; fails while one is creating,
 * modifying, rebooting or resetting its master credentials.
 */
public suspend fun RdsClient.waitUntilDbInstanceDeleted(
    request: DescribeDbInstancesRequest,
    options: WaiterOptions = WaiterOptions(),
): Outcome<DescribeDbInstancesResponse> = waitUntil(
    options,
    listOf(
        OutputAcceptor(AcceptorState.Success) { it.dbInstances.orEmpty().isEmpty() },
        ErrorCodeAcceptor(AcceptorState.Success, "DBInstanceNotFound"),
        OutputAcceptor(AcceptorState.Failure, DbInstanceCreatingAcceptor),
        OutputAcceptor(AcceptorState.Failure, DbInstanceModifyingAcceptor),
        OutputAcceptor(AcceptorState.Failure, DbInstanceRebootingAcceptor),
        OutputAcceptor(AcceptorState.Failure, DbInstanceResettingMasterCredentialsAcceptor),
    ),
) { describeDbInstances(request) }
