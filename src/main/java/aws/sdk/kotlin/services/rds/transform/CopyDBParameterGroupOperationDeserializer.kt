/*
 * Turns an HTTP response for CopyDBParameterGroup into a CopyDbParameterGroupResponse. deserialize
 * sends a non-success status to throwCopyDbParameterGroupError. Otherwise it reads the whole body
 * and passes it to deserializeCopyDBParameterGroupOperationBody. That function opens the result
 * element through queryResultDeserializer and fills the builder's dbParameterGroup.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupResponse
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

class CopyDBParameterGroupOperationDeserializer : HttpDeserialize<CopyDbParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyDbParameterGroupResponse {
        // The error helper returns Nothing, so an error status never reaches the builder code
        // below.
        if (!response.status.isSuccess()) {
            throwCopyDbParameterGroupError(context, response)
        }

        val builder = CopyDbParameterGroupResponse.Builder()
        val payload = response.body.readAll()
        // With no body the builder stays empty, and the built response has no dbParameterGroup.
        if (payload != null) {
            deserializeCopyDBParameterGroupOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwCopyDbParameterGroupError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeCopyDBParameterGroupOperationBody(builder: CopyDbParameterGroupResponse.Builder, payload: ByteArray) {
    // The operation name passed here selects the result element from which field reading starts.
    val deserializer = queryResultDeserializer(payload, "CopyDBParameterGroup")
    val DBPARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopyDBParameterGroupResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBPARAMETERGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps reading fields until findNextFieldIndex returns null at the end of the
        // result element.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested DBParameterGroup element is decoded with the same deserializer, which
                // continues from its current position.
                DBPARAMETERGROUP_DESCRIPTOR.index -> builder.dbParameterGroup = deserializeDbParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
