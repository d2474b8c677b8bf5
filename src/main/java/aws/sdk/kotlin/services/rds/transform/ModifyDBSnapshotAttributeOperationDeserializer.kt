package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ModifyDBSnapshotAttributeOperationDeserializer : HttpDeserialize<ModifyDbSnapshotAttributeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyDbSnapshotAttributeResponse {
        // Non-success statuses go to the operation's error handler before any body is read.
        if (!response.status.isSuccess()) {
            throwModifyDbSnapshotAttributeError(context, response)
        }

        val builder = ModifyDbSnapshotAttributeResponse.Builder()
        // When readAll gives null, parsing is skipped and the response holds only builder
        // defaults.
        response.body.readAll()?.let { deserializeModifyDBSnapshotAttributeOperationBody(builder, it) }
        return builder.build()
    }
}
