package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneQuotaExceededFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CustomAvailabilityZoneQuotaExceededFaultDeserializer : HttpDeserialize<CustomAvailabilityZoneQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CustomAvailabilityZoneQuotaExceededFault {
        val builder = CustomAvailabilityZoneQuotaExceededFault.Builder()
        // With no body, readAll yields null and parsing is skipped, so the fault is still built,
        // just without a message.
        response.body.readAll()?.let { deserializeCustomAvailabilityZoneQuotaExceededFaultError(builder, it) }
        return builder.build()
    }
}
