/*
 * Turns the HTTP response of the ModifyDBSnapshotAttribute query call into a
 * ModifyDbSnapshotAttributeResponse. The deserializer checks the status first and sends any
 * failure to the shared RDS error path, which never returns. On success it reads the whole body
 * and passes it to the body function. That function unwraps the query result and fills the
 * builder's single field. The builder is built whether the body was parsed or absent.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeResponse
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

public class ModifyDBSnapshotAttributeOperationDeserializer : HttpDeserialize<ModifyDbSnapshotAttributeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyDbSnapshotAttributeResponse {
        // Error statuses go to throwModifyDbSnapshotAttributeError, and its Nothing return type
        // means the code below runs only for successful statuses.
        if (!response.status.isSuccess()) {
            throwModifyDbSnapshotAttributeError(context, response)
        }

        val builder = ModifyDbSnapshotAttributeResponse.Builder()
        // If readAll yields null, parsing is skipped and the response is returned with
        // dbSnapshotAttributesResult unset.
        response.body.readAll()?.let { deserializeModifyDBSnapshotAttributeOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * This is an operation-specific hook that delegates to the shared RDS error handling, and its
 * Nothing type means it cannot return normally.
 */
internal suspend fun throwModifyDbSnapshotAttributeError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeModifyDBSnapshotAttributeOperationBody(builder: ModifyDbSnapshotAttributeResponse.Builder, payload: ByteArray) {
    // queryResultDeserializer receives the operation name together with the raw bytes, and the
    // struct read below starts from what it returns.
    val deserializer = queryResultDeserializer(payload, "ModifyDBSnapshotAttribute")
    val DBSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSnapshotAttributesResult"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyDBSnapshotAttributeResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Unrecognised elements are skipped
        // with skipValue so that they do not stop the known field from being read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by a separate document function that shares this
                // deserializer before the loop looks for the next field.
                DBSNAPSHOTATTRIBUTESRESULT_DESCRIPTOR.index -> builder.dbSnapshotAttributesResult = deserializeDbSnapshotAttributesResultDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
