/*
 * Checks how the RDS client sends requests and reads responses for several snapshot, log file,
 * proxy, backup and instance operations, against the local HTTP server that StandInTest starts.
 * Each test queues an XML result for one Action with answer, calls the client once, and compares
 * the whole form body the client sent, read through sent, with an exact map, so a missing or extra
 * parameter fails the test. It then reads fields back from the parsed response, which covers
 * scalars, Longs, timestamps, enums, nested structures, lists and the paging marker. The last two
 * tests check that unset limits add no parameter and that the parser skips or drops elements it
 * cannot use.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration
import aws.sdk.kotlin.services.rds.model.CopyDbSnapshotRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbInstancesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSnapshotsRequest
import aws.sdk.kotlin.services.rds.model.Filter
import aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupRequest
import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeRequest
import aws.sdk.kotlin.services.rds.model.Tag
import aws.sdk.kotlin.services.rds.model.TargetHealthReason
import aws.sdk.kotlin.services.rds.model.TargetState
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * Inherits from StandInTest a new server, client and request list for each test, so queued answers
 * and recorded requests do not carry over between tests.
 */
class SnapshotOperationsTest : StandInTest() {
    /**
     * Shared by the Describe tests so that each one checks the same list-of-structures encoding;
     * filterForm below is its expected form.
     */
    private val filter = Filter { name = "engine"; values = listOf("mysql") }
    /**
     * Lists are numbered from 1 and use the item names Filter and Value, so the one filter with
     * one value becomes exactly these two keys; the array is spread with * into each expected map.
     */
    private val filterForm = arrayOf("Filters.Filter.1.Name" to "engine", "Filters.Filter.1.Values.Value.1" to "mysql")

    @Test
    fun copyDbSnapshot(): Unit = runBlocking {
        // answer wraps this body in CopyDBSnapshotResponse and CopyDBSnapshotResult, so only the
        // result's inner elements are written here.
        answer(
            "CopyDBSnapshot",
            "<DBSnapshot><DBSnapshotIdentifier>copy</DBSnapshotIdentifier><AllocatedStorage>20</AllocatedStorage><Encrypted>true</Encrypted>" +
                "<SnapshotCreateTime>2026-01-02T03:04:05Z</SnapshotCreateTime><TagList><Tag><Key>k</Key><Value>v</Value></Tag></TagList></DBSnapshot>",
        )
        // dbSnapshot is nullable; !! makes the test throw at once if the DBSnapshot element was
        // not parsed.
        val snapshot = client.copyDbSnapshot(
            CopyDbSnapshotRequest {
                sourceDbSnapshotIdentifier = "src"
                targetDbSnapshotIdentifier = "copy"
                // Set explicitly to false so that the expected map shows a false Boolean is still
                // sent, as CopyTags=false, and not left out.
                copyTags = false
                kmsKeyId = "key"
                // A list of structures goes out as Tags.Tag.1.Key and Tags.Tag.1.Value, with the
                // item index starting at 1.
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).dbSnapshot!!

        // sent calls requests.single(), so this also fails if the call made more or fewer than one
        // request; map equality ignores key order.
        assertEquals(
            mapOf(
                "Action" to "CopyDBSnapshot", "Version" to "2014-10-31", "CopyTags" to "false", "KmsKeyId" to "key",
                "SourceDBSnapshotIdentifier" to "src", "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v",
                "TargetDBSnapshotIdentifier" to "copy",
            ),
            sent,
        )
        assertEquals("copy", snapshot.dbSnapshotIdentifier)
        assertEquals(20, snapshot.allocatedStorage)
        assertTrue(snapshot.encrypted)
        // The timestamp is parsed from the XML text, and its toString must give back the same
        // text.
        assertEquals("2026-01-02T03:04:05Z", snapshot.snapshotCreateTime.toString())
        assertEquals(listOf("k" to "v"), snapshot.tagList!!.map { it.key to it.value })
    }

    @Test
    fun describeDbLogFiles(): Unit = runBlocking {
        // This list has no member wrapper: each entry is a DescribeDBLogFilesDetails element
        // directly inside DescribeDBLogFiles.
        answer(
            "DescribeDBLogFiles",
            "<DescribeDBLogFiles><DescribeDBLogFilesDetails><LogFileName>error/a.log</LogFileName><LastWritten>1767323045000</LastWritten>" +
                "<Size>5000000000</Size></DescribeDBLogFilesDetails></DescribeDBLogFiles><Marker>m2</Marker>",
        )
        val response = client.describeDbLogFiles(
            DescribeDbLogFilesRequest {
                dbInstanceIdentifier = "db1"
                // A Long is sent as its plain decimal digits, as FileLastWritten shows in the
                // expected map.
                fileLastWritten = 1767323045000L
                filenameContains = "error"
                filters = listOf(filter)
                // The marker sent (m1) differs from the one returned (m2), so the last assertion
                // reads the response's marker and not an echo of the request.
                marker = "m1"
                maxRecords = 50
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBLogFiles", "Version" to "2014-10-31", "DBInstanceIdentifier" to "db1",
                "FileLastWritten" to "1767323045000", "FilenameContains" to "error", *filterForm, "Marker" to "m1", "MaxRecords" to "50",
            ),
            sent,
        )
        // single() fails unless exactly one log file entry was parsed.
        val file = response.describeDbLogFiles!!.single()
        assertEquals("error/a.log", file.logFileName)
        assertEquals(1767323045000L, file.lastWritten)
        // 5000000000 is above Int.MAX_VALUE (2147483647), so this checks that size is read as a
        // Long without overflow.
        assertEquals(5000000000L, file.size)
        assertEquals("m2", response.marker)
    }

    @Test
    fun describeDbProxyTargets(): Unit = runBlocking {
        // Here the list items are member elements inside Targets, unlike the named item elements
        // used for snapshots and log files.
        answer(
            "DescribeDBProxyTargets",
            "<Targets><member><RdsResourceId>db1</RdsResourceId><Port>3306</Port><Type>RDS_INSTANCE</Type><TargetHealth><State>UNAVAILABLE</State>" +
                "<Reason>AUTH_FAILURE</Reason><Description>bad secret</Description></TargetHealth></member></Targets><Marker>m2</Marker>",
        )
        val response = client.describeDbProxyTargets(
            DescribeDbProxyTargetsRequest {
                dbProxyName = "proxy"
                targetGroupName = "default"
                filters = listOf(filter)
                maxRecords = 20
            },
        )

        // No marker is set in this request and the expected map has no Marker key, which checks
        // that an unset field is left out of the form.
        assertEquals(
            mapOf(
                "Action" to "DescribeDBProxyTargets", "Version" to "2014-10-31", "DBProxyName" to "proxy", *filterForm,
                "MaxRecords" to "20", "TargetGroupName" to "default",
            ),
            sent,
        )
        val target = response.targets!!.single()
        assertEquals("db1", target.rdsResourceId)
        assertEquals(3306, target.port)
        // Checks that the XML values UNAVAILABLE and AUTH_FAILURE parse to these enum entries.
        assertEquals(TargetState.Unavailable, target.targetHealth!!.state)
        assertEquals(TargetHealthReason.AuthFailure, target.targetHealth!!.reason)
        assertEquals("bad secret", target.targetHealth!!.description)
        assertEquals("m2", response.marker)
    }

    @Test
    fun modifyDbProxyTargetGroup(): Unit = runBlocking {
        answer(
            "ModifyDBProxyTargetGroup",
            "<DBProxyTargetGroup><TargetGroupName>renamed</TargetGroupName><IsDefault>true</IsDefault><CreatedDate>2026-01-02T03:04:05Z</CreatedDate>" +
                "<ConnectionPoolConfig><MaxConnectionsPercent>90</MaxConnectionsPercent><SessionPinningFilters><member>EXCLUDE_VARIABLE_SETS</member>" +
                "</SessionPinningFilters></ConnectionPoolConfig></DBProxyTargetGroup>",
        )
        val group = client.modifyDbProxyTargetGroup(
            ModifyDbProxyTargetGroupRequest {
                dbProxyName = "proxy"
                targetGroupName = "default"
                newName = "renamed"
                // A nested structure is sent with dotted keys such as
                // ConnectionPoolConfig.MaxConnectionsPercent, and its list adds member.1, as the
                // expected map shows.
                connectionPoolConfig = ConnectionPoolConfiguration {
                    maxConnectionsPercent = 90
                    sessionPinningFilters = listOf("EXCLUDE_VARIABLE_SETS")
                }
            },
        ).dbProxyTargetGroup!!

        assertEquals(
            mapOf(
                "Action" to "ModifyDBProxyTargetGroup", "Version" to "2014-10-31", "ConnectionPoolConfig.MaxConnectionsPercent" to "90",
                "ConnectionPoolConfig.SessionPinningFilters.member.1" to "EXCLUDE_VARIABLE_SETS", "DBProxyName" to "proxy",
                "NewName" to "renamed", "TargetGroupName" to "default",
            ),
            sent,
        )
        assertEquals("renamed", group.targetGroupName)
        assertTrue(group.isDefault)
        assertEquals("2026-01-02T03:04:05Z", group.createdDate.toString())
        assertEquals(90, group.connectionPoolConfig!!.maxConnectionsPercent)
        assertEquals(listOf("EXCLUDE_VARIABLE_SETS"), group.connectionPoolConfig!!.sessionPinningFilters)
    }

    @Test
    fun describeDbInstanceAutomatedBackups(): Unit = runBlocking {
        answer(
            "DescribeDBInstanceAutomatedBackups",
            "<DBInstanceAutomatedBackups><DBInstanceAutomatedBackup><DBInstanceIdentifier>db1</DBInstanceIdentifier><Status>retained</Status>" +
                "<BackupRetentionPeriod>7</BackupRetentionPeriod><Encrypted>true</Encrypted><InstanceCreateTime>2026-01-02T03:04:05Z</InstanceCreateTime>" +
                "</DBInstanceAutomatedBackup></DBInstanceAutomatedBackups><Marker>m2</Marker>",
        )
        val response = client.describeDbInstanceAutomatedBackups(
            DescribeDbInstanceAutomatedBackupsRequest {
                dbInstanceIdentifier = "db1"
                // Keys are not formed by capitalizing property names: dbInstanceIdentifier becomes
                // DBInstanceIdentifier, but dbiResourceId becomes DbiResourceId, and the expected
                // map pins both spellings.
                dbiResourceId = "db-RES"
                filters = listOf(filter)
                marker = "m1"
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBInstanceAutomatedBackups", "Version" to "2014-10-31", "DBInstanceIdentifier" to "db1",
                "DbiResourceId" to "db-RES", *filterForm, "Marker" to "m1",
            ),
            sent,
        )
        val backup = response.dbInstanceAutomatedBackups!!.single()
        assertEquals("db1", backup.dbInstanceIdentifier)
        assertEquals("retained", backup.status)
        assertEquals(7, backup.backupRetentionPeriod)
        assertTrue(backup.encrypted)
        assertEquals("2026-01-02T03:04:05Z", backup.instanceCreateTime.toString())
        assertEquals("m2", response.marker)
    }

    @Test
    fun modifyDbSnapshotAttribute(): Unit = runBlocking {
        answer(
            "ModifyDBSnapshotAttribute",
            "<DBSnapshotAttributesResult><DBSnapshotIdentifier>snap</DBSnapshotIdentifier><DBSnapshotAttributes><DBSnapshotAttribute>" +
                "<AttributeName>restore</AttributeName><AttributeValues><AttributeValue>111</AttributeValue><AttributeValue>333</AttributeValue>" +
                "</AttributeValues></DBSnapshotAttribute></DBSnapshotAttributes></DBSnapshotAttributesResult>",
        )
        val result = client.modifyDbSnapshotAttribute(
            ModifyDbSnapshotAttributeRequest {
                dbSnapshotIdentifier = "snap"
                attributeName = "restore"
                // Two lists in one request are numbered separately: ValuesToAdd gets 1 and 2 for
                // 111 and 333, and ValuesToRemove starts again at 1 for 222.
                valuesToAdd = listOf("111", "333")
                valuesToRemove = listOf("222")
            },
        ).dbSnapshotAttributesResult!!

        assertEquals(
            mapOf(
                "Action" to "ModifyDBSnapshotAttribute", "Version" to "2014-10-31", "AttributeName" to "restore", "DBSnapshotIdentifier" to "snap",
                "ValuesToAdd.AttributeValue.1" to "111", "ValuesToAdd.AttributeValue.2" to "333", "ValuesToRemove.AttributeValue.1" to "222",
            ),
            sent,
        )
        assertEquals("snap", result.dbSnapshotIdentifier)
        val attribute = result.dbSnapshotAttributes!!.single()
        assertEquals("restore", attribute.attributeName)
        // The values are read from the repeated AttributeValue elements and keep their document
        // order.
        assertEquals(listOf("111", "333"), attribute.attributeValues)
    }

    @Test
    fun describeDbSnapshots(): Unit = runBlocking {
        // The second snapshot has only an identifier, so a sparse entry must still parse; only the
        // first entry's other fields are asserted.
        answer(
            "DescribeDBSnapshots",
            "<DBSnapshots><DBSnapshot><DBSnapshotIdentifier>a</DBSnapshotIdentifier><Status>available</Status><Port>3306</Port>" +
                "<SnapshotCreateTime>2026-01-02T03:04:05Z</SnapshotCreateTime></DBSnapshot><DBSnapshot><DBSnapshotIdentifier>b</DBSnapshotIdentifier>" +
                "</DBSnapshot></DBSnapshots><Marker>m2</Marker>",
        )
        val response = client.describeDbSnapshots(
            DescribeDbSnapshotsRequest {
                dbInstanceIdentifier = "db1"
                snapshotType = "manual"
                filters = listOf(filter)
                maxRecords = 20
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBSnapshots", "Version" to "2014-10-31", "DBInstanceIdentifier" to "db1", *filterForm,
                "MaxRecords" to "20", "SnapshotType" to "manual",
            ),
            sent,
        )
        val snapshots = response.dbSnapshots!!
        // Both DBSnapshot elements become entries, in document order.
        assertEquals(listOf("a", "b"), snapshots.map { it.dbSnapshotIdentifier })
        assertEquals("available", snapshots[0].status)
        assertEquals(3306, snapshots[0].port)
        assertEquals("2026-01-02T03:04:05Z", snapshots[0].snapshotCreateTime.toString())
        assertEquals("m2", response.marker)
    }

    @Test
    fun describeDbInstances(): Unit = runBlocking {
        // Nests two lists inside one instance, StatusInfos and OptionGroupMemberships, each with
        // named item elements.
        answer(
            "DescribeDBInstances",
            "<DBInstances><DBInstance><DBInstanceIdentifier>db1</DBInstanceIdentifier><DBInstanceStatus>available</DBInstanceStatus>" +
                "<StatusInfos><DBInstanceStatusInfo><StatusType>read replication</StatusType><Normal>true</Normal><Status>replicating</Status>" +
                "</DBInstanceStatusInfo></StatusInfos><OptionGroupMemberships><OptionGroupMembership><OptionGroupName>og</OptionGroupName>" +
                "<Status>in-sync</Status></OptionGroupMembership></OptionGroupMemberships></DBInstance></DBInstances><Marker>m2</Marker>",
        )
        val response = client.describeDbInstances(
            DescribeDbInstancesRequest {
                dbInstanceIdentifier = "db1"
                filters = listOf(filter)
                marker = "m1"
                maxRecords = 20
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBInstances", "Version" to "2014-10-31", "DBInstanceIdentifier" to "db1", *filterForm,
                "Marker" to "m1", "MaxRecords" to "20",
            ),
            sent,
        )
        val instance = response.dbInstances!!.single()
        assertEquals("available", instance.dbInstanceStatus)
        val info = instance.statusInfos!!.single()
        assertEquals("read replication" to "replicating", info.statusType to info.status)
        assertTrue(info.normal)
        // Maps each membership to a pair so that name and status are compared in one list
        // equality.
        assertEquals(listOf("og" to "in-sync"), instance.optionGroupMemberships!!.map { it.optionGroupName to it.status })
        assertEquals("m2", response.marker)
    }

    @Test
    fun zeroLogFileLimitsAreNotSent(): Unit = runBlocking {
        // An empty result is enough because only the sent parameters are checked; the server
        // repeats its last queued answer, so this one answer serves both calls.
        answer("DescribeDBLogFiles", "")
        // Only the identifier is set, so fileLastWritten, fileSize, maxRecords and the other
        // optional fields add no key to the form.
        client.describeDbLogFiles(DescribeDbLogFilesRequest { dbInstanceIdentifier = "db1" })
        client.describeDbLogFiles(DescribeDbLogFilesRequest { dbInstanceIdentifier = "db1"; fileSize = 1024L })

        val base = mapOf("Action" to "DescribeDBLogFiles", "Version" to "2014-10-31", "DBInstanceIdentifier" to "db1")
        // With two calls, sent (which expects exactly one request) cannot be used; requests keeps
        // call order, and base + pair gives the second map with FileSize=1024 added.
        assertEquals(listOf(base, base + ("FileSize" to "1024")), service.requests)
    }

    @Test
    fun unknownElementsAreSkippedAndNilEntriesDropped(): Unit = runBlocking {
        // Unknown elements, nested ones included, must be skipped wherever they appear: before the
        // list, inside a snapshot, inside a tag, and between the list and Marker.
        answer(
            "DescribeDBSnapshots",
            "<Unknown><Deep>x</Deep></Unknown><DBSnapshots>" +
                """<DBSnapshot xsi:nil="true" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"/><Stray><DBSnapshotIdentifier>s</DBSnapshotIdentifier></Stray>""" +
                "<DBSnapshot><Extra><A>1</A></Extra><DBSnapshotIdentifier>a</DBSnapshotIdentifier><TagList><Tag><Key>k</Key><Junk/><Value>v</Value></Tag>" +
                "</TagList><Port>3306</Port></DBSnapshot><DBSnapshot/></DBSnapshots><Later>y</Later><Marker>m2</Marker>",
        )
        // An empty request still makes a valid call; this test does not check the sent form.
        val response = client.describeDbSnapshots(DescribeDbSnapshotsRequest {})

        // single() requires that the xsi:nil DBSnapshot, the Stray element (even though it holds a
        // DBSnapshotIdentifier) and the empty DBSnapshot at the end all produce no entry.
        val snapshot = response.dbSnapshots!!.single()
        assertEquals("a", snapshot.dbSnapshotIdentifier)
        assertEquals(3306, snapshot.port)
        // The Junk element between Key and Value must not stop the tag's Value from being read.
        assertEquals(listOf("k" to "v"), snapshot.tagList!!.map { it.key to it.value })
        assertEquals("m2", response.marker)
    }
}
