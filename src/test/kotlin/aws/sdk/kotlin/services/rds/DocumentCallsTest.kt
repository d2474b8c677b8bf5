/*
 * Calls the per-structure serializer and deserializer functions directly, with no client or HTTP
 * round trip. The tests check the form-url and XML mapping of single documents and of the modeled
 * fault types. Serializing writes into a FormUrlSerializer, whose bytes are then split into
 * key=value pairs. Deserializing feeds raw XML bytes to an XmlDeserializer and inspects the
 * returned model. The fault test builds a bare 400 HttpResponse for each error deserializer and
 * checks the resulting exception's class and message.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.model.AuthScheme
import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneAlreadyExistsFault
import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneQuotaExceededFault
import aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionAlreadyExistsFault
import aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionQuotaExceededFault
import aws.sdk.kotlin.services.rds.model.IamAuthMode
import aws.sdk.kotlin.services.rds.model.KmsKeyNotAccessibleFault
import aws.sdk.kotlin.services.rds.model.OptionGroupAlreadyExistsFault
import aws.sdk.kotlin.services.rds.model.OptionGroupNotFoundFault
import aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault
import aws.sdk.kotlin.services.rds.model.UserAuthConfig
import aws.sdk.kotlin.services.rds.transform.CustomAvailabilityZoneAlreadyExistsFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.CustomAvailabilityZoneQuotaExceededFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.CustomDbEngineVersionAlreadyExistsFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.CustomDbEngineVersionQuotaExceededFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.KmsKeyNotAccessibleFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.OptionGroupAlreadyExistsFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.OptionGroupNotFoundFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.OptionGroupQuotaExceededFaultDeserializer
import aws.sdk.kotlin.services.rds.transform.deserializeUserAuthConfigInfoDocument
import aws.sdk.kotlin.services.rds.transform.deserializeValidDbInstanceModificationsMessageDocument
import aws.sdk.kotlin.services.rds.transform.serializeUserAuthConfigDocument
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentCallsTest {
    @Test
    fun serializeUserAuthConfig() {
        // No Action or Version is written here, so only the structure's own members appear in the
        // output.
        val serializer = FormUrlSerializer()
        serializeUserAuthConfigDocument(
            serializer,
            UserAuthConfig {
                authScheme = AuthScheme.Secrets
                description = "d"
                iamAuth = IamAuthMode.Required
                secretArn = "arn"
                userName = "u"
            },
        )

        // The output is split on & and compared as a set, so member order does not matter. Enums
        // go out as their wire text; for example, IamAuthMode.Required becomes IAMAuth=REQUIRED.
        assertEquals(
            setOf("AuthScheme=SECRETS", "Description=d", "IAMAuth=REQUIRED", "SecretArn=arn", "UserName=u"),
            serializer.toByteArray().decodeToString().split('&').toSet(),
        )
    }

    @Test
    fun deserializeUserAuthConfigInfo() {
        val info = deserializeUserAuthConfigInfoDocument(
            XmlDeserializer(
                ("<UserAuthConfigInfo><AuthScheme>SECRETS</AuthScheme><Description>d</Description><IAMAuth>SOMETIMES</IAMAuth>" +
                    "<SecretArn>arn</SecretArn><ClientPasswordAuthType>X</ClientPasswordAuthType><UserName>u</UserName></UserAuthConfigInfo>").encodeToByteArray(),
            ),
        )

        assertEquals(AuthScheme.Secrets, info.authScheme)
        // Unknown enum text is kept inside SdkUnknown rather than rejected, so SOMETIMES comes
        // back as SdkUnknown("SOMETIMES").
        assertEquals(IamAuthMode.SdkUnknown("SOMETIMES"), info.iamAuth)
        assertEquals(listOf("d", "arn", "u"), listOf(info.description, info.secretArn, info.userName))
    }

    @Test
    fun deserializeValidDbInstanceModificationsMessage() {
        val message = deserializeValidDbInstanceModificationsMessageDocument(
            XmlDeserializer(
                ("<ValidDBInstanceModificationsMessage><Storage><ValidStorageOptions><StorageType>gp2</StorageType>" +
                    "<StorageSize><Range><From>20</From><To>100</To></Range></StorageSize><SupportsStorageAutoscaling>true</SupportsStorageAutoscaling>" +
                    "</ValidStorageOptions><ValidStorageOptions><StorageType>io1</StorageType></ValidStorageOptions></Storage>" +
                    "<ValidProcessorFeatures><AvailableProcessorFeature><Name>coreCount</Name><DefaultValue>2</DefaultValue><AllowedValues>1,2</AllowedValues>" +
                    "</AvailableProcessorFeature></ValidProcessorFeatures></ValidDBInstanceModificationsMessage>").encodeToByteArray(),
            ),
        )

        // The missing flag on io1 is expected to read as false, not null, so this pair list pins
        // down the value of an absent boolean here.
        assertEquals(listOf("gp2" to true, "io1" to false), message.storage!!.map { it.storageType to it.supportsStorageAutoscaling })
        // AllowedValues stays the raw string 1,2 and is not split into a list.
        assertEquals(listOf(Triple("coreCount", "2", "1,2")), message.validProcessorFeatures!!.map { Triple(it.name, it.defaultValue, it.allowedValues) })
    }

    @Test
    fun publicFaultDeserializers(): Unit = runBlocking {
        // Each deserializer is paired with the class it should produce, and the loop below checks
        // the pairs one by one.
        val deserializers = listOf(
            CustomAvailabilityZoneAlreadyExistsFaultDeserializer() to CustomAvailabilityZoneAlreadyExistsFault::class,
            CustomAvailabilityZoneQuotaExceededFaultDeserializer() to CustomAvailabilityZoneQuotaExceededFault::class,
            OptionGroupAlreadyExistsFaultDeserializer() to OptionGroupAlreadyExistsFault::class,
            OptionGroupNotFoundFaultDeserializer() to OptionGroupNotFoundFault::class,
            OptionGroupQuotaExceededFaultDeserializer() to OptionGroupQuotaExceededFault::class,
            KmsKeyNotAccessibleFaultDeserializer() to KmsKeyNotAccessibleFault::class,
            CustomDbEngineVersionAlreadyExistsFaultDeserializer() to CustomDbEngineVersionAlreadyExistsFault::class,
            CustomDbEngineVersionQuotaExceededFaultDeserializer() to CustomDbEngineVersionQuotaExceededFault::class,
        )
        for ((deserializer, type) in deserializers) {
            // Code is filled with the Kotlin simple name. For the KMS and custom engine version
            // faults, that name differs from the service codes used in
            // EngineVersionOperationsTest. Since each deserializer is invoked directly, the test
            // expects it to produce its own type from this body. The message element is lowercase.
            val body = "<ErrorResponse><Error><Code>${type.simpleName}</Code><message>m</message></Error></ErrorResponse>".encodeToByteArray()
            // deserialize is a suspend function, which is why the test body runs inside
            // runBlocking. An empty ExecutionContext is all it is given.
            val fault = deserializer.deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(400), HttpBody(body)))

            assertEquals(type, fault::class)
            // The lowercase message element has to end up as the exception message m.
            assertEquals("m", fault.message)
        }
    }
}
