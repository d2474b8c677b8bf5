/*
 * Deserializes a DescribeDBClusterParameterGroups HTTP response, throwing for non-success statuses
 * and otherwise filling a fresh response builder from the body.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbClusterParameterGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeDBClusterParameterGroupsOperationDeserializer  : HttpDeserialize<DescribeDbClusterParameterGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbClusterParameterGroupsResponse {
        // The status check comes before any body parsing, so error bodies never reach the success
        // parser.
        if (!response.status.isSuccess()) throwDescribeDbClusterParameterGroupsError(context, response)

        val builder = DescribeDbClusterParameterGroupsResponse.builder()
        // A null body skips parsing and yields a response with no fields set.
        response.body.readAll()?.let { deserializeDescribeDBClusterParameterGroupsOperationBody(builder, it) }
        return builder.build()
    }
}
