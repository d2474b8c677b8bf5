/*
 * Turns the HTTP response of a DeleteDBClusterEndpoint call into a
 * DeleteDbClusterEndpointResponse. Failed statuses go to the error handler first; otherwise the
 * whole body is read and passed to the body deserializer, which fills a builder.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteDbClusterEndpointResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDBClusterEndpointOperationDeserializer : HttpDeserialize<DeleteDbClusterEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDbClusterEndpointResponse {
        // Any non-success status is sent to throwDeleteDbClusterEndpointError before the body is
        // touched.
        if (!response.status.isSuccess()) {
            throwDeleteDbClusterEndpointError(context, response)
        }

        val builder = DeleteDbClusterEndpointResponse.builder()
        val payload = response.body.readAll()
        // When readAll yields null, the body step is skipped and the response is built from the
        // empty builder.
        if (payload != null) {
            deserializeDeleteDBClusterEndpointOperationBody(builder, payload)
        }

        return builder.build()
    }
}
