/*
 * Turns the HTTP response to CopyDBSnapshot into a CopyDbSnapshotResponse. A non-success status is
 * passed to throwRdsError, which never returns. A success body is read under the
 * CopyDBSnapshotResult element, and its DBSnapshot child is parsed by
 * deserializeDbSnapshotDocument. The steps match the cluster snapshot deserializer one for one.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbSnapshotResponse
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

/**
 * Plugs into the operation pipeline through HttpDeserialize. The class holds no fields, so each
 * call works only on the response it is given.
 */
class CopyDBSnapshotOperationDeserializer : HttpDeserialize<CopyDbSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyDbSnapshotResponse {
        // Non-success statuses leave through the error path before any body is read.
        if (!response.status.isSuccess()) {
            throwCopyDbSnapshotError(context, response)
        }
        val builder = CopyDbSnapshotResponse.Builder()
        // A null body skips parsing, so the returned response keeps the builder's default for
        // dbSnapshot.
        response.body.readAll()?.let { payload ->
            deserializeCopyDBSnapshotOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCopyDbSnapshotError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeCopyDBSnapshotOperationBody(builder: CopyDbSnapshotResponse.Builder, payload: ByteArray) {
    // Passing the operation name lets the result deserializer find this action's result element.
    val deserializer = queryResultDeserializer(payload, "CopyDBSnapshot")
    val DBSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSnapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopyDBSnapshotResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSNAPSHOT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Any other child of the result element is skipped, so only DBSnapshot reaches the
                // builder.
                DBSNAPSHOT_DESCRIPTOR.index -> builder.dbSnapshot = deserializeDbSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
