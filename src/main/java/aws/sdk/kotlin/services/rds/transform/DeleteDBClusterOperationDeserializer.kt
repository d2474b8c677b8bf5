/*
 * Reads the HTTP reply to a DeleteDBCluster call. An error status is handed to the shared RDS
 * error path, and a successful body is parsed as XML into the response builder. The class method
 * drives the flow and calls the two top-level functions in turn: the error thrower first, and the
 * body parser only if the status passed.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteDbClusterResponse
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
 * Turns the answer to DeleteDBCluster into a DeleteDbClusterResponse, or throws the error it carries.
 */
class DeleteDBClusterOperationDeserializer : HttpDeserialize<DeleteDbClusterResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDbClusterResponse {
        if (!response.status.isSuccess()) {
            throwDeleteDbClusterError(context, response)
        }
        val builder = DeleteDbClusterResponse.Builder()
        // When readAll gives null there is no body to parse, and build() still returns a response
        // with dbCluster unset.
        response.body.readAll()?.let { payload ->
            deserializeDeleteDBClusterOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDeleteDbClusterError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDeleteDBClusterOperationBody(builder: DeleteDbClusterResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DeleteDBCluster")
    val DBCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteDBClusterResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next declared member, or null at the end
            // of the result element. Any other element falls to skipValue, so unknown elements do
            // not stop parsing.
            when (findNextFieldIndex()) {
                DBCLUSTER_DESCRIPTOR.index -> builder.dbCluster = deserializeDbClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
