/*
 * Turns a CreateDBCluster HTTP response into a CreateDbClusterResponse or an exception.
 * deserialize checks the status first and hands a failure to throwRdsError, which never returns.
 * On success it reads the whole body and passes it to deserializeCreateDBClusterOperationBody.
 * That function opens the CreateDBCluster result through queryResultDeserializer, matches the
 * DBCluster child to its descriptor and fills the builder through deserializeDbClusterDocument,
 * skipping any other child. A missing body still yields a response, with dbCluster left unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CreateDbClusterResponse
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
 * Turns the answer to CreateDBCluster into a CreateDbClusterResponse, or throws the error it carries.
 */
class CreateDBClusterOperationDeserializer : HttpDeserialize<CreateDbClusterResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDbClusterResponse {
        // The status is checked before the body is read, so an error payload is never parsed as a
        // result.
        if (!response.status.isSuccess()) {
            throwCreateDbClusterError(context, response)
        }
        val builder = CreateDbClusterResponse.Builder()
        response.body.readAll()?.let { payload ->
            deserializeCreateDBClusterOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateDbClusterError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeCreateDBClusterOperationBody(builder: CreateDbClusterResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "CreateDBCluster")
    val DBCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateDBClusterResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeDbClusterDocument works on this same deserializer and returns once
                // the DBCluster element is used up, which leaves the loop at the next sibling.
                DBCLUSTER_DESCRIPTOR.index -> builder.dbCluster = deserializeDbClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
