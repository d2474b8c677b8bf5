/*
 * Handles the HTTP response to CopyDBClusterSnapshot. A non-success status goes to the shared RDS
 * error handler, which never returns. A success body is read under the CopyDBClusterSnapshotResult
 * element, and its DBClusterSnapshot child is parsed into the response builder. The class plugs
 * into the HTTP operation pipeline through HttpDeserialize, while the two top-level functions hold
 * the error step and the body step.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotResponse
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
 * Turns the answer to CopyDBClusterSnapshot into a CopyDbClusterSnapshotResponse, or throws the error it carries.
 */
class CopyDBClusterSnapshotOperationDeserializer : HttpDeserialize<CopyDbClusterSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyDbClusterSnapshotResponse {
        // The status is checked first so an error body is never parsed as a result. Because the
        // error function returns Nothing, the code after it runs only on success.
        if (!response.status.isSuccess()) {
            throwCopyDbClusterSnapshotError(context, response)
        }
        val builder = CopyDbClusterSnapshotResponse.Builder()
        // When readAll gives null, no body is parsed and build runs on the untouched builder, so
        // the response holds only the builder's defaults.
        response.body.readAll()?.let { payload ->
            deserializeCopyDBClusterSnapshotOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * The Nothing return type tells the compiler this call never returns normally. The work is
 * delegated to throwRdsError.
 */
internal suspend fun throwCopyDbClusterSnapshotError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeCopyDBClusterSnapshotOperationBody(builder: CopyDbClusterSnapshotResponse.Builder, payload: ByteArray) {
    // The operation name is passed so the deserializer can find this action's result. The object
    // descriptor below names that element CopyDBClusterSnapshotResult.
    val deserializer = queryResultDeserializer(payload, "CopyDBClusterSnapshot")
    val DBCLUSTERSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBClusterSnapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopyDBClusterSnapshotResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTERSNAPSHOT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested snapshot is read by a separate document deserializer. It takes the
                // same deserializer and consumes the whole DBClusterSnapshot element before the
                // loop looks for the next child.
                DBCLUSTERSNAPSHOT_DESCRIPTOR.index -> builder.dbClusterSnapshot = deserializeDbClusterSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
