/*
 * Turns the HTTP response of the RDS CopyOptionGroup call into a CopyOptionGroupResponse, or
 * throws a modeled fault. deserialize checks the status first and sends failures to
 * throwCopyOptionGroupError, which maps error codes to fault deserializers through throwRdsError.
 * On success, the body, if present, is read from the CopyOptionGroupResult element and fills the
 * builder's optionGroup.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyOptionGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class CopyOptionGroupOperationDeserializer : HttpDeserialize<CopyOptionGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyOptionGroupResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwCopyOptionGroupError(context, response)
        }
        val builder = CopyOptionGroupResponse.Builder()
        // If readAll yields null, no parsing happens and the response is built with optionGroup
        // left unset.
        response.body.readAll()?.let { payload ->
            deserializeCopyOptionGroupOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Only three codes get a specific deserializer; any other code maps to null, leaving the outcome
 * to throwRdsError.
 */
internal suspend fun throwCopyOptionGroupError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response) { code ->
        when (code) {
            "OptionGroupAlreadyExistsFault" -> OptionGroupAlreadyExistsFaultDeserializer()
            "OptionGroupNotFoundFault" -> OptionGroupNotFoundFaultDeserializer()
            "OptionGroupQuotaExceededFault" -> OptionGroupQuotaExceededFaultDeserializer()
            else -> null
        }
    }

internal fun deserializeCopyOptionGroupOperationBody(builder: CopyOptionGroupResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "CopyOptionGroup")
    val OPTIONGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("OptionGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopyOptionGroupResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(OPTIONGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null. Unrecognised elements are
        // consumed with skipValue, so extra fields in the response don't stop parsing, and a
        // repeated OptionGroup overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPTIONGROUP_DESCRIPTOR.index -> builder.optionGroup = deserializeOptionGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
