/*
 * Turns an HTTP reply to DeleteDBClusterSnapshot into its response object. A failing status goes
 * to the shared RDS error thrower; otherwise the whole body is read and walked as XML, filling the
 * builder's dbClusterSnapshot member. The class method owns the order of steps, the top-level
 * functions do the error and body work, and nothing is shared between calls.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteDbClusterSnapshotResponse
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
 * Turns the answer to DeleteDBClusterSnapshot into a DeleteDbClusterSnapshotResponse, or throws the error it carries.
 */
class DeleteDBClusterSnapshotOperationDeserializer : HttpDeserialize<DeleteDbClusterSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDbClusterSnapshotResponse {
        if (!response.status.isSuccess()) {
            throwDeleteDbClusterSnapshotError(context, response)
        }
        val builder = DeleteDbClusterSnapshotResponse.Builder()
        // A null body leaves the builder untouched, so the result has dbClusterSnapshot unset
        // rather than being an error.
        response.body.readAll()?.let { payload ->
            deserializeDeleteDBClusterSnapshotOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDeleteDbClusterSnapshotError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDeleteDBClusterSnapshotOperationBody(builder: DeleteDbClusterSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DeleteDBClusterSnapshot")
    val DBCLUSTERSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBClusterSnapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteDBClusterSnapshotResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTERSNAPSHOT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the DBClusterSnapshot element is read into the builder, through
            // deserializeDbClusterSnapshotDocument with the same deserializer. Unknown elements
            // are skipped, and a null index ends the loop at the end of the result struct.
            when (findNextFieldIndex()) {
                DBCLUSTERSNAPSHOT_DESCRIPTOR.index -> builder.dbClusterSnapshot = deserializeDbClusterSnapshotDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
