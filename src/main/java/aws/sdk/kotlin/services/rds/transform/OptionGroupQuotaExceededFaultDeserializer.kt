/*
 * Builds an OptionGroupQuotaExceededFault from an HTTP error response. The HttpDeserialize class
 * reads the whole response body and, if there is one, passes the bytes to the payload function,
 * which parses an Error element and copies its message onto the builder that was passed in. A
 * response with no body still produces a fault, but without a message.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class OptionGroupQuotaExceededFaultDeserializer : HttpDeserialize<OptionGroupQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OptionGroupQuotaExceededFault {
            val builder = OptionGroupQuotaExceededFault.Builder()
            // When readAll returns null, parsing is skipped entirely rather than fed an empty
            // payload.
            response.body.readAll()?.let { bytes ->
                deserializeOptionGroupQuotaExceededFaultError(builder, bytes)
            }
            return builder.build()
    }
}

/**
 * Writes into the caller's builder rather than returning a value; the caller calls build
 * afterwards.
 */
internal fun deserializeOptionGroupQuotaExceededFaultError(builder: OptionGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        // The XmlError trait marks this structure as the body of an error response, not a normal
        // result.
        trait(XmlError)
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the message field is kept; every other child of the error element is skipped.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
