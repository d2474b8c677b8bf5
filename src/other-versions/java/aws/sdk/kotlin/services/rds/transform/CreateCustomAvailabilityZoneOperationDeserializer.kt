/*
 * Turns an HTTP response into a CreateCustomAvailabilityZoneResponse, passing non-success statuses
 * to the error handler and otherwise filling a builder from the body bytes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CreateCustomAvailabilityZoneResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateCustomAvailabilityZoneOperationDeserializer : HttpDeserialize<CreateCustomAvailabilityZoneResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCustomAvailabilityZoneResponse {
        // The status is checked before the body is read, so error responses go to the error
        // handler first.
        if (!response.status.isSuccess()) {
            throwCreateCustomAvailabilityZoneError(context, response)
        }

        val builder = CreateCustomAvailabilityZoneResponse.builder()

        // A null body skips parsing, and the builder is then built with no fields set.
        response.body.readAll()?.let { payload ->
            deserializeCreateCustomAvailabilityZoneOperationBody(builder, payload)
        }
        return builder.build()
    }
}
