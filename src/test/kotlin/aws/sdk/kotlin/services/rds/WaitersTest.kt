/*
 * Drives three RDS waiters against queued DescribeDBSnapshots and DescribeDBInstances answers and
 * checks which answers make a wait succeed, fail or retry. The server hands out queued answers in
 * order and repeats the last one, so one queue feeds several waits in a row, and each wait starts
 * where the previous one stopped.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest
import aws.sdk.kotlin.services.rds.waiters.waitUntilDbInstanceDeleted
import aws.sdk.kotlin.services.rds.waiters.waitUntilDbSnapshotAvailable
import aws.sdk.kotlin.services.rds.waiters.waitUntilDbSnapshotDeleted
import aws.smithy.kotlin.runtime.waiters.TooManyAttemptsException
import aws.smithy.kotlin.runtime.waiters.WaiterFailureException
import aws.smithy.kotlin.runtime.waiters.WaiterOptions
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlin.time.Duration

class WaitersTest : StandInTest() {
    /**
     * Three attempts with no delay keep the retry tests quick and make the attempt count exact.
     */
    private val fast = WaiterOptions(maxAttempts = 3, delay = Duration.ZERO)
    private val snapshots = DescribeDbSnapshotsRequest { dbSnapshotIdentifier = "snap" }
    private val instances = DescribeDbInstancesRequest { dbInstanceIdentifier = "db" }

    /**
     * Builds one DBSnapshot per status; with no statuses the list is empty.
     */
    private fun answerSnapshots(vararg statuses: String) = answer(
        "DescribeDBSnapshots",
        "<DBSnapshots>${statuses.joinToString("") { "<DBSnapshot><Status>$it</Status></DBSnapshot>" }}</DBSnapshots>",
    )

    private fun answerInstances(vararg statuses: String) = answer(
        "DescribeDBInstances",
        "<DBInstances>${statuses.joinToString("") { "<DBInstance><DBInstanceStatus>$it</DBInstanceStatus></DBInstance>" }}</DBInstances>",
    )

    @Test
    fun snapshotAvailable(): Unit = runBlocking {
        // The first wait retries on the creating entry and succeeds on attempt 2; the second wait
        // gets the third answer, which repeats, and its deleted entry makes that wait fail.
        answerSnapshots("available", "creating")
        answerSnapshots("available")
        answerSnapshots("available", "deleted")

        val outcome = client.waitUntilDbSnapshotAvailable(snapshots, fast)
        assertEquals(2, outcome.attempts)
        assertEquals("snap", service.requests.first()["DBSnapshotIdentifier"])
        assertFailsWith<WaiterFailureException> { client.waitUntilDbSnapshotAvailable(snapshots, fast) }
    }

    @Test
    fun snapshotDeleted(): Unit = runBlocking {
        // deleting retries and the empty list then succeeds on attempt 2; the second wait gets the
        // modifying entry and fails.
        answerSnapshots("deleting")
        answerSnapshots()
        answerSnapshots("available", "modifying")
        // The error is queued last, so the third wait gets it and returns normally, with the error
        // kept as a failed result.
        answerError("DescribeDBSnapshots", "DBSnapshotNotFound")

        assertEquals(2, client.waitUntilDbSnapshotDeleted(snapshots, fast).attempts)
        assertFailsWith<WaiterFailureException> { client.waitUntilDbSnapshotDeleted(snapshots, fast) }
        assertTrue(client.waitUntilDbSnapshotDeleted(snapshots, fast).result.isFailure)
    }

    @Test
    fun instanceDeleted(): Unit = runBlocking {
        answerInstances("deleting")
        // For this waiter, an instance-not-found error counts as success on attempt 2; rebooting
        // then makes the next wait fail.
        answerError("DescribeDBInstances", "DBInstanceNotFound")
        answerInstances("rebooting")

        assertEquals(2, client.waitUntilDbInstanceDeleted(instances, fast).attempts)
        assertFailsWith<WaiterFailureException> { client.waitUntilDbInstanceDeleted(instances, fast) }
        assertEquals("db", service.requests.last()["DBInstanceIdentifier"])
    }

    @Test
    fun runsOutOfAttempts(): Unit = runBlocking {
        answerSnapshots("creating")

        // creating repeats, so every attempt retries until maxAttempts runs out, with one request
        // per attempt.
        assertFailsWith<TooManyAttemptsException> { client.waitUntilDbSnapshotAvailable(snapshots, fast) }
        assertEquals(3, service.requests.size)
    }
}
