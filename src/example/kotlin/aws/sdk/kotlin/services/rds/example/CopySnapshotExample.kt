/*
 * Registers a canned CopyDBClusterSnapshot answer with RdsStandIn, points a client at its
 * endpointUrl, sends one copy request and prints both the recorded request and the fields of the
 * returned snapshot. The answer is registered before the client call that reads it.
 */
package aws.sdk.kotlin.services.rds.example

import aws.sdk.kotlin.services.rds.RdsClient
import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest
import aws.sdk.kotlin.services.rds.model.Tag
import aws.sdk.kotlin.services.rds.standin.RdsStandIn
import kotlinx.coroutines.runBlocking

/**
 * Copies a cluster snapshot through the client, against the RDS stand-in on this machine, and prints the copy.
 */
fun main(): Unit = runBlocking {
    // use closes the service when the block ends, whether it returns normally or throws.
    RdsStandIn().use { service ->
        service.answer(
            "CopyDBClusterSnapshot",
            """
            <CopyDBClusterSnapshotResponse xmlns="http://rds.amazonaws.com/doc/2014-10-31/">
              <CopyDBClusterSnapshotResult>
                <DBClusterSnapshot>
                  <DBClusterSnapshotIdentifier>nightly-copy</DBClusterSnapshotIdentifier>
                  <DBClusterIdentifier>orders</DBClusterIdentifier>
                  <Engine>aurora-postgresql</Engine>
                  <Status>creating</Status>
                  <SnapshotCreateTime>2026-12-17T03:00:00Z</SnapshotCreateTime>
                  <TagList><Tag><Key>team</Key><Value>data</Value></Tag></TagList>
                </DBClusterSnapshot>
              </CopyDBClusterSnapshotResult>
              <ResponseMetadata><RequestId>example-1</RequestId></ResponseMetadata>
            </CopyDBClusterSnapshotResponse>
            """.trimIndent(),
        )
        // Only endpointUrl is set; Config runs requireNotNull on it, so leaving it null would
        // throw IllegalArgumentException here.
        val client = RdsClient { endpointUrl = service.endpointUrl }
        val copy = client.copyDbClusterSnapshot(
            CopyDbClusterSnapshotRequest {
                // Source and target identifiers both travel as plain strings in the form body; the
                // target matches the identifier in the canned answer.
                sourceDbClusterSnapshotIdentifier = "nightly"
                targetDbClusterSnapshotIdentifier = "nightly-copy"
                tags = listOf(Tag { key = "team"; value = "data" })
            },
        ).dbClusterSnapshot
        // single() throws unless exactly one request was recorded, so this line also checks that
        // the call sent one request.
        println("Sent: ${service.requests.single()}")
        // Every access goes through ?. because dbClusterSnapshot and tagList are nullable; a
        // missing value prints as null, and one tag with key team and value data prints as
        // [team=data].
        println(
            "Copied snapshot ${copy?.dbClusterSnapshotIdentifier} of cluster ${copy?.dbClusterIdentifier}: " +
                "engine ${copy?.engine}, status ${copy?.status}, created ${copy?.snapshotCreateTime}, " +
                "tags ${copy?.tagList?.map { "${it.key}=${it.value}" }}",
        )
    }
}
