package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class OptionGroupQuotaExceededFaultDeserializer : HttpDeserialize<aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault {
            val builder = aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault.Builder()
            // A null body skips parsing, so the fault is still built and returned, just with no
            // fields set.
            response.body.readAll()?.let { bytes ->
                deserializeOptionGroupQuotaExceededFaultError(builder, bytes)
            }
            return builder.build()
    }
}
