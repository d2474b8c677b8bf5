package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDBProxyTargetsOperationDeserializer : HttpDeserialize<DescribeDbProxyTargetsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbProxyTargetsResponse {
        // Non-2xx responses never reach body parsing; the error helper always throws.
        if (!response.status.isSuccess()) {
            throwDescribeDbProxyTargetsError(context, response)
        }
        val builder = DescribeDbProxyTargetsResponse.builder()
        // An absent body leaves every field unset, so the built response still succeeds.
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBProxyTargetsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
