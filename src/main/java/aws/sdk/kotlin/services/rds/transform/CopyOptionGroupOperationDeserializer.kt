package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyOptionGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CopyOptionGroupOperationDeserializer : HttpDeserialize<CopyOptionGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyOptionGroupResponse {
        // Non-success statuses go to the error path before any attempt to read the body as a
        // success response.
        if (!response.status.isSuccess()) {
            throwCopyOptionGroupError(context, response)
        }
        val builder = CopyOptionGroupResponse.Builder()
        // A null payload skips deserialization, leaving a response with no fields set.
        response.body.readAll()?.let { payload ->
            deserializeCopyOptionGroupOperationBody(builder, payload)
        }
        return builder.build()
    }
}
