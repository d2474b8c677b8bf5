// Stand-in for the runtime's reader of XML error documents.
package aws.sdk.kotlin.runtime.protocol.xml

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads `<ErrorResponse><Error><Code>..</Code><Message>..</Message></Error><RequestId>..</RequestId></ErrorResponse>`.
 */
public fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val deserializer = XmlDeserializer(payload)
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Error"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RequestId"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    val ERROR_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    deserializer.deserializeStruct(RESPONSE_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> deserializer.deserializeStruct(ERROR_OBJ_DESCRIPTOR) {
                    while (true) {
                        when (findNextFieldIndex()) {
                            CODE_DESCRIPTOR.index -> code = deserializeString()
                            MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                            null -> break
                            else -> skipValue()
                        }
                    }
                }
                REQUESTID_DESCRIPTOR.index -> requestId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return ErrorDetails(code, message, requestId)
}
