/*
 * Exercises the custom engine version, custom availability zone, engine version listing and
 * installation media calls through the client from StandInTest. Each test checks both the query
 * parameters the request produced and how the reply XML maps into the response. Several of these
 * operations expose their fields directly on the response, so their canned replies list the
 * members without a wrapping element. The fault test queues several error replies in advance and
 * then makes one call per reply. It therefore depends on replies being used in the order they were
 * registered.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionRequest
import aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionAlreadyExistsFault
import aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionQuotaExceededFault
import aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneRequest
import aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionRequest
import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaRequest
import aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsRequest
import aws.sdk.kotlin.services.rds.model.Filter
import aws.sdk.kotlin.services.rds.model.KmsKeyNotAccessibleFault
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.sdk.kotlin.services.rds.model.Tag
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EngineVersionOperationsTest : StandInTest() {
    @Test
    fun createCustomDbEngineVersion(): Unit = runBlocking {
        // There is no wrapper element here: status, createTime and the rest are read straight from
        // the response rather than from a nested object.
        answer(
            "CreateCustomDBEngineVersion",
            "<Engine>custom-oracle-ee</Engine><EngineVersion>19.cev1</EngineVersion><Status>creating</Status>" +
                "<CreateTime>2026-01-02T03:04:05Z</CreateTime><SupportsBabelfish>true</SupportsBabelfish>" +
                "<DefaultCharacterSet><CharacterSetName>AL32UTF8</CharacterSetName></DefaultCharacterSet>" +
                "<SupportedEngineModes><member>provisioned</member></SupportedEngineModes>" +
                "<ValidUpgradeTarget><UpgradeTarget><EngineVersion>19.cev2</EngineVersion><AutoUpgrade>true</AutoUpgrade></UpgradeTarget></ValidUpgradeTarget>" +
                "<TagList><Tag><Key>k</Key><Value>v</Value></Tag></TagList>",
        )
        val response = client.createCustomDbEngineVersion(
            CreateCustomDbEngineVersionRequest {
                engine = "custom-oracle-ee"
                engineVersion = "19.cev1"
                databaseInstallationFilesS3BucketName = "media"
                // kmsKeyId is expected under the key KMSKeyId, so the casing of the wire name
                // differs from the property.
                kmsKeyId = "key-1"
                // manifest is passed as raw text, and the expected map shows {} arriving unchanged
                // as a string value.
                manifest = "{}"
                tags = listOf(Tag { key = "k"; value = "v" })
            },
        )

        assertEquals(
            mapOf(
                "Action" to "CreateCustomDBEngineVersion", "Version" to "2014-10-31", "Engine" to "custom-oracle-ee",
                "EngineVersion" to "19.cev1", "DatabaseInstallationFilesS3BucketName" to "media", "KMSKeyId" to "key-1",
                "Manifest" to "{}", "Tags.Tag.1.Key" to "k", "Tags.Tag.1.Value" to "v",
            ),
            sent,
        )
        assertEquals("creating", response.status)
        assertEquals("2026-01-02T03:04:05Z", response.createTime.toString())
        // SupportsBabelfish true is parsed to a Boolean.
        assertEquals(true, response.supportsBabelfish)
        assertEquals("AL32UTF8", response.defaultCharacterSet!!.characterSetName)
        assertEquals(listOf("provisioned"), response.supportedEngineModes)
        assertEquals(listOf("19.cev2" to true), response.validUpgradeTarget!!.map { it.engineVersion to it.autoUpgrade })
        assertEquals(listOf("k" to "v"), response.tagList!!.map { it.key to it.value })
    }

    @Test
    fun deleteCustomAvailabilityZone(): Unit = runBlocking {
        answer(
            "DeleteCustomAvailabilityZone",
            "<CustomAvailabilityZone><CustomAvailabilityZoneId>caz-1</CustomAvailabilityZoneId><CustomAvailabilityZoneStatus>deleting</CustomAvailabilityZoneStatus>" +
                "<VpnDetails><VpnId>vpn-1</VpnId><VpnState>down</VpnState></VpnDetails></CustomAvailabilityZone>",
        )
        // The reply nests under CustomAvailabilityZone, so the result is taken from
        // customAvailabilityZone, which the test expects to be non-null.
        val zone = client.deleteCustomAvailabilityZone(DeleteCustomAvailabilityZoneRequest { customAvailabilityZoneId = "caz-1" })
            .customAvailabilityZone!!

        assertEquals(mapOf("Action" to "DeleteCustomAvailabilityZone", "Version" to "2014-10-31", "CustomAvailabilityZoneId" to "caz-1"), sent)
        assertEquals("caz-1", zone.customAvailabilityZoneId)
        assertEquals("deleting", zone.customAvailabilityZoneStatus)
        // VpnDetails is a nested structure, and its id and state are compared as one pair.
        assertEquals("vpn-1" to "down", zone.vpnDetails!!.let { it.vpnId to it.vpnState })
    }

    @Test
    fun deleteCustomDbEngineVersion(): Unit = runBlocking {
        answer(
            "DeleteCustomDBEngineVersion",
            "<Engine>custom-oracle-ee</Engine><EngineVersion>19.cev1</EngineVersion><Status>deleting</Status>" +
                "<CreateTime>2026-01-02T03:04:05Z</CreateTime><TagList><Tag><Key>k</Key><Value>v</Value></Tag></TagList>",
        )
        val response = client.deleteCustomDbEngineVersion(
            DeleteCustomDbEngineVersionRequest { engine = "custom-oracle-ee"; engineVersion = "19.cev1" },
        )

        assertEquals(
            mapOf("Action" to "DeleteCustomDBEngineVersion", "Version" to "2014-10-31", "Engine" to "custom-oracle-ee", "EngineVersion" to "19.cev1"),
            sent,
        )
        assertEquals("19.cev1", response.engineVersion)
        assertEquals("deleting", response.status)
        assertEquals("2026-01-02T03:04:05Z", response.createTime.toString())
        assertEquals(listOf("k" to "v"), response.tagList!!.map { it.key to it.value })
    }

    @Test
    fun describeDbEngineVersions(): Unit = runBlocking {
        // Marker sits beside the DBEngineVersions list rather than inside it, and is read from the
        // response itself.
        answer(
            "DescribeDBEngineVersions",
            "<DBEngineVersions><DBEngineVersion><Engine>postgres</Engine><EngineVersion>14.5</EngineVersion>" +
                "<DefaultCharacterSet><CharacterSetName>UTF8</CharacterSetName></DefaultCharacterSet>" +
                "<SupportedCharacterSets><CharacterSet><CharacterSetName>UTF8</CharacterSetName></CharacterSet>" +
                "<CharacterSet><CharacterSetName>LATIN1</CharacterSetName></CharacterSet></SupportedCharacterSets>" +
                "<ValidUpgradeTarget><UpgradeTarget><EngineVersion>15.1</EngineVersion><IsMajorVersionUpgrade>true</IsMajorVersionUpgrade></UpgradeTarget></ValidUpgradeTarget>" +
                "</DBEngineVersion></DBEngineVersions><Marker>next</Marker>",
        )
        val response = client.describeDbEngineVersions(
            DescribeDbEngineVersionsRequest {
                engine = "postgres"
                defaultOnly = true
                // The Int maxRecords 20 is expected in sent as the string 20.
                maxRecords = 20
                // A filter with two values flattens to two levels of 1-based indices:
                // Filters.Filter.1.Values.Value.1 and Filters.Filter.1.Values.Value.2.
                filters = listOf(Filter { name = "engine-mode"; values = listOf("provisioned", "serverless") })
            },
        )

        assertEquals(
            mapOf(
                "Action" to "DescribeDBEngineVersions", "Version" to "2014-10-31", "Engine" to "postgres", "DefaultOnly" to "true",
                "MaxRecords" to "20", "Filters.Filter.1.Name" to "engine-mode", "Filters.Filter.1.Values.Value.1" to "provisioned",
                "Filters.Filter.1.Values.Value.2" to "serverless",
            ),
            sent,
        )
        // single() fails if the reply parses to zero versions or to more than one, so it also
        // checks the list's length.
        val version = response.dbEngineVersions!!.single()
        assertEquals("14.5", version.engineVersion)
        assertEquals("UTF8", version.defaultCharacterSet!!.characterSetName)
        // The two CharacterSet elements keep their document order: UTF8, then LATIN1.
        assertEquals(listOf("UTF8", "LATIN1"), version.supportedCharacterSets!!.map { it.characterSetName })
        assertEquals(listOf("15.1" to true), version.validUpgradeTarget!!.map { it.engineVersion to it.isMajorVersionUpgrade })
        assertEquals("next", response.marker)
    }

    @Test
    fun deleteInstallationMedia(): Unit = runBlocking {
        // The members are again given without a wrapper, because the response fields are read at
        // the top level.
        answer(
            "DeleteInstallationMedia",
            "<InstallationMediaId>im-1</InstallationMediaId><CustomAvailabilityZoneId>caz-1</CustomAvailabilityZoneId>" +
                "<Engine>sqlserver-ee</Engine><Status>deleting</Status>",
        )
        val response = client.deleteInstallationMedia(DeleteInstallationMediaRequest { installationMediaId = "im-1" })

        assertEquals(mapOf("Action" to "DeleteInstallationMedia", "Version" to "2014-10-31", "InstallationMediaId" to "im-1"), sent)
        assertEquals("im-1", response.installationMediaId)
        assertEquals("caz-1", response.customAvailabilityZoneId)
        assertEquals("sqlserver-ee", response.engine)
        assertEquals("deleting", response.status)
    }

    @Test
    fun createCustomDbEngineVersionFaults(): Unit = runBlocking {
        // Each service error code is paired with the exception class it should raise. On the wire
        // the KMS code is KMSKeyNotAccessibleFault, even though the class is
        // KmsKeyNotAccessibleFault.
        val typed = listOf(
            "KMSKeyNotAccessibleFault" to KmsKeyNotAccessibleFault::class,
            "CustomDBEngineVersionAlreadyExistsFault" to CustomDbEngineVersionAlreadyExistsFault::class,
            "CustomDBEngineVersionQuotaExceededFault" to CustomDbEngineVersionQuotaExceededFault::class,
        )
        // The three typed errors are registered first and the generic one last, matching the order
        // of the calls below. Changing either order would pair replies with the wrong
        // expectations.
        typed.forEach { (code, _) -> answerError("CreateCustomDBEngineVersion", code) }
        // InvalidParameterValue is not among the typed codes above, and the test expects it to
        // surface as a plain RdsException carrying the text bad manifest.
        answerError("CreateCustomDBEngineVersion", "InvalidParameterValue", "bad manifest")
        // The same minimal request is reused for every call, since only the queued replies differ.
        val request = CreateCustomDbEngineVersionRequest { engine = "custom-oracle-ee"; engineVersion = "19.cev1" }

        for ((code, type) in typed) {
            // assertFailsWith accepts any RdsException, so the exact subclass is checked
            // separately on the next line.
            val fault = assertFailsWith<RdsException> { client.createCustomDbEngineVersion(request) }
            assertEquals(type, fault::class)
            assertEquals(code, fault.sdkErrorMetadata.errorCode)
        }
        // This fourth call takes the last queued reply, the generic error.
        val other = assertFailsWith<RdsException> { client.createCustomDbEngineVersion(request) }
        assertEquals(RdsException::class, other::class)
        assertEquals("InvalidParameterValue", other.sdkErrorMetadata.errorCode)
        assertEquals("bad manifest", other.sdkErrorMetadata.errorMessage)
        // The request id req-err is not set anywhere in this test, yet it is expected to come
        // through on the error's metadata.
        assertEquals("req-err", other.sdkErrorMetadata.requestId)
        // For the generic exception, the message is the service's error message itself.
        assertEquals("bad manifest", other.message)
    }

    @Test
    fun unsetMembersAreNotSent(): Unit = runBlocking {
        // An empty self-closing list is enough, because the response is not inspected.
        answer("DescribeDBEngineVersions", "<DBEngineVersions/>")
        client.describeDbEngineVersions(DescribeDbEngineVersionsRequest { engine = "postgres" })

        // Only Engine was set, so DefaultOnly, MaxRecords, Filters and the other members must be
        // absent entirely rather than sent as empty or default values.
        assertEquals(mapOf("Action" to "DescribeDBEngineVersions", "Version" to "2014-10-31", "Engine" to "postgres"), sent)
    }
}
