package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDBSecurityGroupsOperationDeserializer : HttpDeserialize<DescribeDbSecurityGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbSecurityGroupsResponse {
        // Any status outside 2xx goes to the error path before the body is read as a success
        // response.
        if (!response.status.isSuccess()) {
            throwDescribeDbSecurityGroupsError(context, response)
        }

        val builder = DescribeDbSecurityGroupsResponse.Builder()
        // A null body leaves the builder untouched, so every field stays unset.
        response.body.readAll()?.let { deserializeDescribeDBSecurityGroupsOperationBody(builder, it) }
        return builder.build()
    }
}
