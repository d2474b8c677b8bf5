/*
 * Turns the HTTP answer to RestoreDBClusterFromS3 into a RestoreDbClusterFromS3Response. A failed
 * status is thrown as an RdsException through throwRdsError. A successful body is unwrapped to its
 * Result element by queryResultDeserializer, and deserializeDbClusterDocument reads the DBCluster
 * child into the builder using the same deserializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Response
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
 * Turns the answer to RestoreDBClusterFromS3 into a RestoreDbClusterFromS3Response, or throws the error it carries.
 */
class RestoreDBClusterFromS3OperationDeserializer : HttpDeserialize<RestoreDbClusterFromS3Response> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RestoreDbClusterFromS3Response {
        if (!response.status.isSuccess()) {
            // Declared to return Nothing, so control never reaches the builder below on an error
            // status.
            throwRestoreDbClusterFromS3Error(context, response)
        }
        val builder = RestoreDbClusterFromS3Response.Builder()
        // A body that reads as null leaves every member of the response unset.
        response.body.readAll()?.let { payload ->
            deserializeRestoreDBClusterFromS3OperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwRestoreDbClusterFromS3Error(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeRestoreDBClusterFromS3OperationBody(builder: RestoreDbClusterFromS3Response.Builder, payload: ByteArray) {
    // Expects RestoreDBClusterFromS3Response around RestoreDBClusterFromS3Result, and throws
    // DeserializationException if the Result element is not the first child.
    val deserializer = queryResultDeserializer(payload, "RestoreDBClusterFromS3")
    val DBCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("RestoreDBClusterFromS3Result"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it must consume the whole
                // DBCluster element before the loop looks for the next child.
                DBCLUSTER_DESCRIPTOR.index -> builder.dbCluster = deserializeDbClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
