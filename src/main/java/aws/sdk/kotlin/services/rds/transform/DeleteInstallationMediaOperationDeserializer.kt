package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteInstallationMediaResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteInstallationMediaOperationDeserializer : HttpDeserialize<DeleteInstallationMediaResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteInstallationMediaResponse {

        // A non-success status goes to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwDeleteInstallationMediaError(context, response)
        }

        val builder = DeleteInstallationMediaResponse.Builder()

        val payload = response.body.readAll()
        // A null payload skips body parsing, so build() returns a response with only the builder's
        // defaults.
        if (payload != null) {
            deserializeDeleteInstallationMediaOperationBody(builder, payload)
        }

        return builder.build()
    }
}
