package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneAlreadyExistsFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CustomAvailabilityZoneAlreadyExistsFaultDeserializer : HttpDeserialize<CustomAvailabilityZoneAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CustomAvailabilityZoneAlreadyExistsFault {
        val builder = CustomAvailabilityZoneAlreadyExistsFault.Builder()
        // With no body, readAll yields null and parsing is skipped, so the fault is still built,
        // just without a message.
        response.body.readAll()?.let { deserializeCustomAvailabilityZoneAlreadyExistsFaultError(builder, it) }
        return builder.build()
    }
}
