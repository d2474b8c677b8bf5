package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeDBProxyTargetGroupsOperationDeserializer : HttpDeserialize<DescribeDbProxyTargetGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbProxyTargetGroupsResponse {
        // Non-success statuses never reach body parsing; the error path always throws.
        if (!response.status.isSuccess()) throwDescribeDbProxyTargetGroupsError(context, response)

        val builder = DescribeDbProxyTargetGroupsResponse.builder()
        val payload = response.body.readAll()
        // A null body leaves the builder empty, so the response is built with all fields unset.
        if (payload != null) {
            deserializeDescribeDBProxyTargetGroupsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
