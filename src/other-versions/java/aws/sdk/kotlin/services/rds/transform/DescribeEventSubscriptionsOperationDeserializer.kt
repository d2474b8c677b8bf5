/*
 * Deserializes an RDS DescribeEventSubscriptions HTTP response: the status is checked first, then
 * the complete body is buffered and decoded into the response builder, whose build() result is
 * returned.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeEventSubscriptionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeEventSubscriptionsOperationDeserializer :
    HttpDeserialize<DescribeEventSubscriptionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEventSubscriptionsResponse {
        // The status check runs before the body is read, so the body is still unread when the
        // error handler receives the response.
        if (!response.status.isSuccess()) {
            throwDescribeEventSubscriptionsError(context, response)
        }

        val builder = DescribeEventSubscriptionsResponse.builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeEventSubscriptionsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
