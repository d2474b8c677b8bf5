/*
 * Builds a CustomDbEngineVersionAlreadyExistsFault from an HTTP response. deserialize reads the
 * entire body and, if there is one, gives it to
 * deserializeCustomDbEngineVersionAlreadyExistsFaultError. That function parses the body with a
 * new XmlDeserializer against a descriptor named Error and marked XmlError. Only the message
 * element is copied into the builder, and other elements are skipped. With no body, the fault is
 * built without a message.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionAlreadyExistsFault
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

class CustomDbEngineVersionAlreadyExistsFaultDeserializer : HttpDeserialize<CustomDbEngineVersionAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CustomDbEngineVersionAlreadyExistsFault {
        val builder = CustomDbEngineVersionAlreadyExistsFault.Builder()
        response.body.readAll()?.also { payload ->
            deserializeCustomDbEngineVersionAlreadyExistsFaultError(builder, payload)
        }
        return builder.build()
    }
}

fun deserializeCustomDbEngineVersionAlreadyExistsFaultError(builder: CustomDbEngineVersionAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // XML names are case-sensitive, so only an element spelled message in lowercase fills the
    // field; one named Message falls to skipValue.
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the later value overwrites the earlier one.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
