package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbInstanceAutomatedBackupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDBInstanceAutomatedBackupsOperationDeserializer : HttpDeserialize<DescribeDbInstanceAutomatedBackupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbInstanceAutomatedBackupsResponse {
        // Error statuses go to throwDescribeDbInstanceAutomatedBackupsError before any body is
        // read.
        if (!response.status.isSuccess()) {
            throwDescribeDbInstanceAutomatedBackupsError(context, response)
        }

        val builder = DescribeDbInstanceAutomatedBackupsResponse.Builder()

        // A null payload skips parsing, so the response is built with no fields set.
        response.body.readAll()?.let { payload -> deserializeDescribeDBInstanceAutomatedBackupsOperationBody(builder, payload) }

        return builder.build()
    }
}
