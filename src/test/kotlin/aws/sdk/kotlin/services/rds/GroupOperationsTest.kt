/*
 * Covers copying and listing parameter, option and security groups through the client from
 * StandInTest. Each test checks the flat query parameters sent and how nested reply XML becomes
 * model objects, several levels deep for option groups. Paging is exercised in both directions: a
 * Marker set on a request is sent, and a Marker in the reply is read back. The fault test
 * registers one error reply per code and then calls once per code. It relies on the map's
 * iteration order matching the order in which the replies were registered.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupRequest
import aws.sdk.kotlin.services.rds.model.CopyOptionGroupRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsRequest
import aws.sdk.kotlin.services.rds.model.Filter
import aws.sdk.kotlin.services.rds.model.OptionGroupAlreadyExistsFault
import aws.sdk.kotlin.services.rds.model.OptionGroupNotFoundFault
import aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.sdk.kotlin.services.rds.model.Tag
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GroupOperationsTest : StandInTest() {
    @Test
    fun copyDbParameterGroup(): Unit = runBlocking {
        // The reply's fields sit under a DBParameterGroup element, and all four are checked
        // together below.
        answer(
            "CopyDBParameterGroup",
            "<DBParameterGroup><DBParameterGroupName>copy</DBParameterGroupName><DBParameterGroupFamily>mysql8.0</DBParameterGroupFamily>" +
                "<Description>d</Description><DBParameterGroupArn>arn:pg</DBParameterGroupArn></DBParameterGroup>",
        )
        val group = client.copyDbParameterGroup(
            CopyDbParameterGroupRequest {
                sourceDbParameterGroupIdentifier = "src"
                targetDbParameterGroupIdentifier = "copy"
                targetDbParameterGroupDescription = "d"
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).dbParameterGroup!!

        // The keys appear alphabetically here, but this is a Map comparison, so only the exact
        // keys and values count, not their order.
        assertEquals(
            mapOf(
                "Action" to "CopyDBParameterGroup", "Version" to "2014-10-31", "SourceDBParameterGroupIdentifier" to "src",
                "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v", "TargetDBParameterGroupDescription" to "d",
                "TargetDBParameterGroupIdentifier" to "copy",
            ),
            sent,
        )
        assertEquals(
            listOf("copy", "mysql8.0", "d", "arn:pg"),
            listOf(group.dbParameterGroupName, group.dbParameterGroupFamily, group.description, group.dbParameterGroupArn),
        )
    }

    @Test
    fun copyOptionGroup(): Unit = runBlocking {
        // The option nests three lists, each with its own item element: OptionSetting,
        // DBSecurityGroup and VpcSecurityGroupMembership.
        answer(
            "CopyOptionGroup",
            "<OptionGroup><OptionGroupName>copy</OptionGroupName><AllowsVpcAndNonVpcInstanceMemberships>true</AllowsVpcAndNonVpcInstanceMemberships>" +
                "<Options><Option><OptionName>OEM</OptionName><Port>5500</Port><Persistent>true</Persistent>" +
                "<OptionSettings><OptionSetting><Name>TLS</Name><Value>1.2</Value><IsModifiable>true</IsModifiable></OptionSetting></OptionSettings>" +
                "<DBSecurityGroupMemberships><DBSecurityGroup><DBSecurityGroupName>sg</DBSecurityGroupName><Status>active</Status></DBSecurityGroup></DBSecurityGroupMemberships>" +
                "<VpcSecurityGroupMemberships><VpcSecurityGroupMembership><VpcSecurityGroupId>sg-1</VpcSecurityGroupId><Status>active</Status>" +
                "</VpcSecurityGroupMembership></VpcSecurityGroupMemberships></Option></Options></OptionGroup>",
        )
        val group = client.copyOptionGroup(
            CopyOptionGroupRequest {
                sourceOptionGroupIdentifier = "src"
                targetOptionGroupIdentifier = "copy"
                targetOptionGroupDescription = "d"
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        ).optionGroup!!

        assertEquals(
            mapOf(
                "Action" to "CopyOptionGroup", "Version" to "2014-10-31", "SourceOptionGroupIdentifier" to "src",
                "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v", "TargetOptionGroupDescription" to "d",
                "TargetOptionGroupIdentifier" to "copy",
            ),
            sent,
        )
        assertEquals("copy", group.optionGroupName)
        assertEquals(true, group.allowsVpcAndNonVpcInstanceMemberships)
        val option = group.options!!.single()
        // The Port text 5500 becomes an Int and Persistent a Boolean, so the expected list mixes
        // types.
        assertEquals(listOf<Any?>("OEM", 5500, true), listOf(option.optionName, option.port, option.persistent))
        // IsModifiable is parsed to a Boolean while Value stays text, so 1.2 is compared as a
        // string.
        assertEquals(listOf(Triple("TLS", "1.2", true)), option.optionSettings!!.map { Triple(it.name, it.value, it.isModifiable) })
        // Inside DBSecurityGroupMemberships the item element is DBSecurityGroup, yet it is read
        // into a membership with a name and a status.
        assertEquals(listOf("sg" to "active"), option.dbSecurityGroupMemberships!!.map { it.dbSecurityGroupName to it.status })
        assertEquals(listOf("sg-1" to "active"), option.vpcSecurityGroupMemberships!!.map { it.vpcSecurityGroupId to it.status })
    }

    @Test
    fun describeDbParameterGroups(): Unit = runBlocking {
        // The first group has no DBParameterGroupFamily, which lets the test check that a missing
        // string field reads as null.
        answer(
            "DescribeDBParameterGroups",
            "<DBParameterGroups><DBParameterGroup><DBParameterGroupName>a</DBParameterGroupName></DBParameterGroup>" +
                "<DBParameterGroup><DBParameterGroupName>b</DBParameterGroupName><DBParameterGroupFamily>mysql8.0</DBParameterGroupFamily>" +
                "</DBParameterGroup></DBParameterGroups><Marker>next</Marker>",
        )
        val response = client.describeDbParameterGroups(
            DescribeDbParameterGroupsRequest {
                dbParameterGroupName = "a"
                filters = listOf(Filter { name = "family"; values = listOf("mysql8.0") })
                maxRecords = 20
                // The request's marker m0 is sent as Marker, while the reply's own Marker next is
                // what comes back, so the two are separate values.
                marker = "m0"
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBParameterGroups", "Version" to "2014-10-31", "DBParameterGroupName" to "a",
                "Filters.Filter.1.Name" to "family", "Filters.Filter.1.Values.Value.1" to "mysql8.0", "Marker" to "m0",
                "MaxRecords" to "20",
            ),
            sent,
        )
        // Group a pairs with null because its family element was absent, while b keeps mysql8.0.
        assertEquals(listOf("a" to null, "b" to "mysql8.0"), response.dbParameterGroups!!.map { it.dbParameterGroupName to it.dbParameterGroupFamily })
        assertEquals("next", response.marker)
    }

    @Test
    fun describeDbSecurityGroups(): Unit = runBlocking {
        // The second IPRange omits Status, so its parsed range should have a null status.
        answer(
            "DescribeDBSecurityGroups",
            "<DBSecurityGroups><DBSecurityGroup><OwnerId>123</OwnerId><DBSecurityGroupName>sg</DBSecurityGroupName><VpcId>vpc-1</VpcId>" +
                "<EC2SecurityGroups><EC2SecurityGroup><Status>authorized</Status><EC2SecurityGroupName>web</EC2SecurityGroupName>" +
                "<EC2SecurityGroupId>sg-9</EC2SecurityGroupId><EC2SecurityGroupOwnerId>456</EC2SecurityGroupOwnerId></EC2SecurityGroup></EC2SecurityGroups>" +
                "<IPRanges><IPRange><Status>authorized</Status><CIDRIP>10.0.0.0/16</CIDRIP></IPRange><IPRange><CIDRIP>10.1.0.0/16</CIDRIP></IPRange></IPRanges>" +
                "</DBSecurityGroup></DBSecurityGroups><Marker>next</Marker>",
        )
        val response = client.describeDbSecurityGroups(
            DescribeDbSecurityGroupsRequest {
                dbSecurityGroupName = "sg"
                // The two filter values become Filters.Filter.1.Values.Value.1 and
                // Filters.Filter.1.Values.Value.2.
                filters = listOf(Filter { name = "n"; values = listOf("v1", "v2") })
                maxRecords = 20
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBSecurityGroups", "Version" to "2014-10-31", "DBSecurityGroupName" to "sg",
                "Filters.Filter.1.Name" to "n", "Filters.Filter.1.Values.Value.1" to "v1", "Filters.Filter.1.Values.Value.2" to "v2",
                "MaxRecords" to "20",
            ),
            sent,
        )
        val group = response.dbSecurityGroups!!.single()
        // OwnerId 123 stays a string rather than being parsed as a number.
        assertEquals(listOf("123", "sg", "vpc-1"), listOf(group.ownerId, group.dbSecurityGroupName, group.vpcId))
        assertEquals(
            listOf(listOf("authorized", "web", "sg-9", "456")),
            group.ec2SecurityGroups!!.map { listOf(it.status, it.ec2SecurityGroupName, it.ec2SecurityGroupId, it.ec2SecurityGroupOwnerId) },
        )
        // CIDRIP maps to the cidrip property. The ranges follow document order, and the second
        // one's status is null.
        assertEquals(listOf("10.0.0.0/16" to "authorized", "10.1.0.0/16" to null), group.ipRanges!!.map { it.cidrip to it.status })
        assertEquals("next", response.marker)
    }

    /** Each mapped code throws its own fault; any other code a plain RdsException with the service's message. */
    @Test
    fun copyOptionGroupFaults(): Unit = runBlocking {
        // mapOf keeps insertion order, which both the registration and the checking loop follow.
        // InvalidParameterValue comes last and maps to the base RdsException.
        val faults = mapOf(
            "OptionGroupAlreadyExistsFault" to OptionGroupAlreadyExistsFault::class,
            "OptionGroupNotFoundFault" to OptionGroupNotFoundFault::class,
            "OptionGroupQuotaExceededFault" to OptionGroupQuotaExceededFault::class,
            "InvalidParameterValue" to RdsException::class,
        )
        // Every error is queued before any call is made, one per code.
        faults.keys.forEach { answerError("CopyOptionGroup", it) }
        for ((code, type) in faults) {
            // Only the source identifier is set, and sent is not checked here, only the error.
            val ex = assertFailsWith<RdsException> { client.copyOptionGroup(CopyOptionGroupRequest { sourceOptionGroupIdentifier = "src" }) }
            assertEquals(type, ex::class)
            assertEquals(code, ex.sdkErrorMetadata.errorCode)
            // For the generic exception, the message is expected to be the code followed by
            // happened; for example, InvalidParameterValue happened.
            if (type == RdsException::class) assertEquals("$code happened", ex.message)
        }
    }
}
