/*
 * Turns an RDS HTTP response into a DescribeEngineDefaultParametersResponse: a non-success status
 * goes to the operation's error handler, otherwise the whole body is read and parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeEngineDefaultParametersResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeEngineDefaultParametersOperationDeserializer :
    HttpDeserialize<DescribeEngineDefaultParametersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeEngineDefaultParametersResponse {
        if (!response.status.isSuccess()) {
            throwDescribeEngineDefaultParametersError(context, response)
        }

        val builder = DescribeEngineDefaultParametersResponse.builder()

        // readAll buffers the entire body; a null result means there is no body, so the builder is
        // built without any parsed fields.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeEngineDefaultParametersOperationBody(builder, payload)
        }

        return builder.build()
    }
}
