/*
 * Turns an HTTP error response into an OptionGroupNotFoundFault. The deserialize method reads the
 * whole response body and, when there is one, passes the bytes to
 * deserializeOptionGroupNotFoundFaultError, which parses them as an XML Error element and copies
 * its message onto the shared builder. The fault is built after that step, so a missing body still
 * produces a fault, just with no message.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionGroupNotFoundFault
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

class OptionGroupNotFoundFaultDeserializer : HttpDeserialize<OptionGroupNotFoundFault> {
   override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OptionGroupNotFoundFault {
    val builder = OptionGroupNotFoundFault.Builder()

    // readAll can yield null, and in that case parsing is skipped entirely instead of feeding
    // empty input to the XML reader.
    response.body.readAll()?.let { payload -> deserializeOptionGroupNotFoundFaultError(builder, payload) }

    return builder.build()
}

}
/**
 * The builder is filled in place and nothing is returned, so the caller has to build it after this
 * returns.
 */
internal fun deserializeOptionGroupNotFoundFaultError(builder: OptionGroupNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The serial name is matched exactly, so only a lowercase message element fills
    // builder.message.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the message field is kept, and any other element under Error, such as a code, is passed
    // over by skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
