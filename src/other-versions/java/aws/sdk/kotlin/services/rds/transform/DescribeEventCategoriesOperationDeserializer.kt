/*
 * Maps an HTTP response from the RDS DescribeEventCategories call onto its typed response, sending
 * error statuses to the error handler before any body is read.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeEventCategoriesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeEventCategoriesOperationDeserializer :
    HttpDeserialize<DescribeEventCategoriesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEventCategoriesResponse {
        if (!response.status.isSuccess()) {
            throwDescribeEventCategoriesError(context, response)
        }

        val builder = DescribeEventCategoriesResponse.builder()

        val payload = response.body.readAll()
        // Body parsing fills the builder in place, so the builder has to exist before the payload
        // is parsed; with no payload, build() returns a response holding only the builder's
        // defaults.
        if (payload != null) {
            deserializeDescribeEventCategoriesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
