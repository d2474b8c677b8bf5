package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CopyDBParameterGroupOperationDeserializer : HttpDeserialize<CopyDbParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyDbParameterGroupResponse {
        // Non-success statuses go to the error handler before any attempt to read the body as a
        // result.
        if (!response.status.isSuccess()) {
            throwCopyDbParameterGroupError(context, response)
        }

        val builder = CopyDbParameterGroupResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the builder's unset fields come back as they are.
        if (payload != null) {
            deserializeCopyDBParameterGroupOperationBody(builder, payload)
        }

        val output = builder.build()

        return output
    }
}
