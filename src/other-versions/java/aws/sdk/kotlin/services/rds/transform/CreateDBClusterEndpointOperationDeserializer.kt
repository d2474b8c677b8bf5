/*
 * Turns the HTTP response from creating a DB cluster endpoint into a
 * CreateDbClusterEndpointResponse. A non-success status goes to the error handler; otherwise the
 * body is read and parsed into a builder.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CreateDbClusterEndpointResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateDBClusterEndpointOperationDeserializer : HttpDeserialize<CreateDbClusterEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDbClusterEndpointResponse {
        // This check runs before the body is read, so failure bodies are never passed to the
        // success parser.
        if (!response.status.isSuccess()) throwCreateDbClusterEndpointError(context, response)

        val builder = CreateDbClusterEndpointResponse.builder()

        val payload = response.body.readAll()
        // When readAll yields null, nothing is parsed and the builder is built with no fields
        // taken from the body.
        if (payload != null) {
            deserializeCreateDBClusterEndpointOperationBody(builder, payload)
        }

        return builder.build()
    }
}
