/*
 * Checks the RDS client's cluster and cluster-snapshot calls end to end against canned replies.
 * Each test first registers an XML reply for one action with answer, then makes the call through
 * client. It then compares sent, the flat query parameters the request produced, and reads fields
 * back from the parsed result. sent is compared as a Map, so parameter order does not matter, only
 * the exact set of keys and string values. answer, client and sent all come from StandInTest, so
 * the reply must be registered before the call it covers.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.ActivityStreamMode
import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest
import aws.sdk.kotlin.services.rds.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterRequest
import aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotRequest
import aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Request
import aws.sdk.kotlin.services.rds.model.ScalingConfiguration
import aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration
import aws.sdk.kotlin.services.rds.model.Tag
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class ClusterOperationsTest : StandInTest() {
    @Test
    fun copyDbClusterSnapshot(): Unit = runBlocking {
        // Snapshot fields sit inside a DBClusterSnapshot element. TagList items use a Tag element
        // with Key and Value children, matching how tagList is read at the end of the test.
        answer(
            "CopyDBClusterSnapshot",
            "<DBClusterSnapshot><DBClusterSnapshotIdentifier>copy</DBClusterSnapshotIdentifier><PercentProgress>40</PercentProgress>" +
                "<SnapshotCreateTime>2026-01-02T03:04:05Z</SnapshotCreateTime><TagList><Tag><Key>k</Key><Value>v</Value></Tag></TagList></DBClusterSnapshot>",
        )
        val snapshot = client.copyDbClusterSnapshot(
            CopyDbClusterSnapshotRequest {
                sourceDbClusterSnapshotIdentifier = "src"
                targetDbClusterSnapshotIdentifier = "copy"
                // copyTags is expected in sent as the text true, so booleans go out as lowercase
                // strings.
                copyTags = true
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).dbClusterSnapshot!!

        // Lists are flattened with 1-based positions: the single tag becomes Tags.Tag.1.Key and
        // Tags.Tag.1.Value, and a second tag would use index 2.
        assertEquals(
            mapOf(
                "Action" to "CopyDBClusterSnapshot", "Version" to "2014-10-31", "CopyTags" to "true",
                "SourceDBClusterSnapshotIdentifier" to "src", "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v",
                "TargetDBClusterSnapshotIdentifier" to "copy",
            ),
            sent,
        )
        assertEquals("copy", snapshot.dbClusterSnapshotIdentifier)
        // The PercentProgress text 40 is parsed into an Int, so the comparison is against the
        // number, not the string.
        assertEquals(40, snapshot.percentProgress)
        // The timestamp is checked through toString, which has to give back the same ISO-8601 text
        // the reply carried.
        assertEquals("2026-01-02T03:04:05Z", snapshot.snapshotCreateTime.toString())
        assertEquals(listOf("k" to "v"), snapshot.tagList!!.map { it.key to it.value })
    }

    @Test
    fun createDbCluster(): Unit = runBlocking {
        // The lists in this reply use different item element names: DBClusterMember inside
        // DBClusterMembers, and a generic member inside CustomEndpoints. Each list is therefore
        // parsed with its own item name.
        answer(
            "CreateDBCluster",
            "<DBCluster><DBClusterIdentifier>c1</DBClusterIdentifier><ActivityStreamMode>sync</ActivityStreamMode>" +
                "<ClusterCreateTime>2026-01-02T03:04:05Z</ClusterCreateTime><Port>3306</Port>" +
                "<DBClusterMembers><DBClusterMember><DBInstanceIdentifier>i1</DBInstanceIdentifier><IsClusterWriter>true</IsClusterWriter></DBClusterMember></DBClusterMembers>" +
                "<CustomEndpoints><member>e1</member><member>e2</member></CustomEndpoints>" +
                "<ScalingConfigurationInfo><MinCapacity>2</MinCapacity><TimeoutAction>RollbackCapacityChange</TimeoutAction></ScalingConfigurationInfo></DBCluster>",
        )
        val cluster = client.createDbCluster(
            CreateDbClusterRequest {
                dbClusterIdentifier = "c1"
                engine = "aurora-mysql"
                port = 3306
                deletionProtection = true
                availabilityZones = listOf("az-a", "az-b")
                // autoPause is false, yet ScalingConfiguration.AutoPause=false is still expected
                // in sent. A member that is set is sent even when false, and nested fields take
                // the structure's name as a prefix.
                scalingConfiguration = ScalingConfiguration { minCapacity = 2; autoPause = false }
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).dbCluster!!

        // The order of availabilityZones is kept in the indices: az-a is AvailabilityZone.1 and
        // az-b is AvailabilityZone.2.
        assertEquals(
            mapOf(
                "Action" to "CreateDBCluster", "Version" to "2014-10-31", "DBClusterIdentifier" to "c1", "Engine" to "aurora-mysql",
                "Port" to "3306", "DeletionProtection" to "true", "AvailabilityZones.AvailabilityZone.1" to "az-a",
                "AvailabilityZones.AvailabilityZone.2" to "az-b", "ScalingConfiguration.MinCapacity" to "2",
                "ScalingConfiguration.AutoPause" to "false", "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v",
            ),
            sent,
        )
        assertEquals("c1", cluster.dbClusterIdentifier)
        // The lowercase wire text sync maps to the enum constant ActivityStreamMode.Sync.
        assertEquals(ActivityStreamMode.Sync, cluster.activityStreamMode)
        assertEquals("2026-01-02T03:04:05Z", cluster.clusterCreateTime.toString())
        assertEquals(3306, cluster.port)
        assertEquals(listOf("i1" to true), cluster.dbClusterMembers!!.map { it.dbInstanceIdentifier to it.isClusterWriter })
        assertEquals(listOf("e1", "e2"), cluster.customEndpoints)
        assertEquals(2, cluster.scalingConfigurationInfo!!.minCapacity)
        // timeoutAction is compared with a plain string, so it is read as text rather than as an
        // enum.
        assertEquals("RollbackCapacityChange", cluster.scalingConfigurationInfo!!.timeoutAction)
    }

    @Test
    fun restoreDbClusterFromS3(): Unit = runBlocking {
        // MinCapacity 0.5 and MaxCapacity 8 are both read as doubles, so the whole number 8 comes
        // back as 8.0.
        answer(
            "RestoreDBClusterFromS3",
            "<DBCluster><DBClusterIdentifier>r1</DBClusterIdentifier><Status>creating</Status>" +
                "<ServerlessV2ScalingConfiguration><MinCapacity>0.5</MinCapacity><MaxCapacity>8</MaxCapacity></ServerlessV2ScalingConfiguration>" +
                "<AvailabilityZones><AvailabilityZone>az-a</AvailabilityZone></AvailabilityZones></DBCluster>",
        )
        val cluster = client.restoreDbClusterFromS3(
            RestoreDbClusterFromS3Request {
                dbClusterIdentifier = "r1"
                engine = "aurora-mysql"
                masterUsername = "admin"
                s3BucketName = "bucket"
                s3IngestionRoleArn = "arn:role"
                sourceEngine = "mysql"
                sourceEngineVersion = "8.0.28"
                // The doubles go out as their Kotlin text, so maxCapacity 8.0 is sent as 8.0
                // rather than 8, as the expected map shows.
                serverlessV2ScalingConfiguration = ServerlessV2ScalingConfiguration { minCapacity = 0.5; maxCapacity = 8.0 }
                // The two security group ids become VpcSecurityGroupIds.VpcSecurityGroupId.1 and
                // .2 in the request.
                vpcSecurityGroupIds = listOf("sg-1", "sg-2")
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).dbCluster!!

        assertEquals(
            mapOf(
                "Action" to "RestoreDBClusterFromS3", "Version" to "2014-10-31", "DBClusterIdentifier" to "r1", "Engine" to "aurora-mysql",
                "MasterUsername" to "admin", "S3BucketName" to "bucket", "S3IngestionRoleArn" to "arn:role", "SourceEngine" to "mysql",
                "SourceEngineVersion" to "8.0.28", "ServerlessV2ScalingConfiguration.MinCapacity" to "0.5",
                "ServerlessV2ScalingConfiguration.MaxCapacity" to "8.0", "VpcSecurityGroupIds.VpcSecurityGroupId.1" to "sg-1",
                "VpcSecurityGroupIds.VpcSecurityGroupId.2" to "sg-2", "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v",
            ),
            sent,
        )
        assertEquals("creating", cluster.status)
        assertEquals(0.5, cluster.serverlessV2ScalingConfiguration!!.minCapacity)
        assertEquals(8.0, cluster.serverlessV2ScalingConfiguration!!.maxCapacity)
        // A single AvailabilityZone element still yields a one-item list.
        assertEquals(listOf("az-a"), cluster.availabilityZones)
    }

    @Test
    fun deleteDbCluster(): Unit = runBlocking {
        // The reply's MultiAZ element is read into the multiAz property as a Boolean.
        answer("DeleteDBCluster", "<DBCluster><DBClusterIdentifier>c1</DBClusterIdentifier><Status>deleting</Status><MultiAZ>true</MultiAZ></DBCluster>")
        // skipFinalSnapshot is the only flag set, so SkipFinalSnapshot=true is the only parameter
        // besides the identifier, Action and Version.
        val cluster = client.deleteDbCluster(DeleteDbClusterRequest { dbClusterIdentifier = "c1"; skipFinalSnapshot = true }).dbCluster!!

        assertEquals(
            mapOf("Action" to "DeleteDBCluster", "Version" to "2014-10-31", "DBClusterIdentifier" to "c1", "SkipFinalSnapshot" to "true"),
            sent,
        )
        assertEquals("c1", cluster.dbClusterIdentifier)
        assertEquals("deleting", cluster.status)
        assertEquals(true, cluster.multiAz)
    }

    @Test
    fun deleteDbClusterSnapshot(): Unit = runBlocking {
        answer(
            "DeleteDBClusterSnapshot",
            "<DBClusterSnapshot><DBClusterSnapshotIdentifier>s1</DBClusterSnapshotIdentifier><Status>deleted</Status><Port>5432</Port>" +
                "<AvailabilityZones><AvailabilityZone>az-a</AvailabilityZone><AvailabilityZone>az-b</AvailabilityZone></AvailabilityZones></DBClusterSnapshot>",
        )
        // Only the identifier is sent, while the reply's Port 5432 and its two zones check that a
        // delete reply is fully parsed.
        val snapshot = client.deleteDbClusterSnapshot(DeleteDbClusterSnapshotRequest { dbClusterSnapshotIdentifier = "s1" }).dbClusterSnapshot!!

        assertEquals(mapOf("Action" to "DeleteDBClusterSnapshot", "Version" to "2014-10-31", "DBClusterSnapshotIdentifier" to "s1"), sent)
        assertEquals("s1", snapshot.dbClusterSnapshotIdentifier)
        assertEquals("deleted", snapshot.status)
        assertEquals(5432, snapshot.port)
        assertEquals(listOf("az-a", "az-b"), snapshot.availabilityZones)
    }
}
