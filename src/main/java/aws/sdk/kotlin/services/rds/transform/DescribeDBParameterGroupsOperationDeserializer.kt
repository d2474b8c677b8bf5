package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeDBParameterGroupsOperationDeserializer : HttpDeserialize<DescribeDbParameterGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbParameterGroupsResponse {
        // A non-success status goes to the error handler before any of the body is read.
        if (!response.status.isSuccess()) {
            throwDescribeDbParameterGroupsError(context, response)
        }

        val builder = DescribeDbParameterGroupsResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves every member at its builder default instead of failing.
        if (payload != null) {
            deserializeDescribeDBParameterGroupsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
