/*
 * Turns an HTTP error response whose body is an XML Error element into a
 * CustomAvailabilityZoneAlreadyExistsFault. The class reads the whole body and passes the bytes to
 * the top-level function. That function parses them and writes the message into the shared
 * builder. The class then builds the exception from that builder, so a fault is returned even when
 * no message was found.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneAlreadyExistsFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class CustomAvailabilityZoneAlreadyExistsFaultDeserializer : HttpDeserialize<CustomAvailabilityZoneAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CustomAvailabilityZoneAlreadyExistsFault {
        val builder = CustomAvailabilityZoneAlreadyExistsFault.Builder()
        // When readAll gives null, let skips parsing and build runs on an untouched builder,
        // yielding a fault with no message.
        response.body.readAll()?.let { deserializeCustomAvailabilityZoneAlreadyExistsFaultError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeCustomAvailabilityZoneAlreadyExistsFaultError(builder: CustomAvailabilityZoneAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The loop below compares findNextFieldIndex against this descriptor's index, so the
    // descriptor has to be registered with field() in OBJ_DESCRIPTOR.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the element; any child other
        // than message is passed over with skipValue instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
