package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Always throws, as throwCreateCustomDbEngineVersionError does: the error's code picks a modelled fault through
 * [faultFor], and a code it does not map becomes a generic RdsException with the service's message. Either carries
 * the error's code, message and request id.
 */
internal suspend fun throwRdsError(
    context: ExecutionContext,
    response: HttpResponse,
    faultFor: (String?) -> HttpDeserialize<out RdsException>? = { null },
): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        parseRestXmlErrorResponse(checkNotNull(payload) { "unable to parse error from empty response" })
    } catch (ex: Exception) {
        throw RdsException("Failed to parse response as 'awsQuery' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    val ex = faultFor(errorDetails.code)?.deserialize(context, wrappedResponse) ?: RdsException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Steps into `<ActionResponse><ActionResult>` and returns the deserializer, standing at the Result element.
 */
internal fun queryResultDeserializer(payload: ByteArray, action: String): XmlDeserializer {
    val deserializer = XmlDeserializer(payload)
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("${action}Result"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("${action}Response"))
        field(RESULT_DESCRIPTOR)
    }
    if (deserializer.deserializeStruct(WRAPPER_DESCRIPTOR).findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap $action response")
    }
    return deserializer
}
