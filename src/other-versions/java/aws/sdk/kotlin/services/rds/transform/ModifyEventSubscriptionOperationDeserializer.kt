/*
 * Turns the HTTP response of a ModifyEventSubscription call into a
 * ModifyEventSubscriptionResponse, handing non-success statuses to the operation's error function
 * before any body decoding.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyEventSubscriptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ModifyEventSubscriptionOperationDeserializer : HttpDeserialize<ModifyEventSubscriptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyEventSubscriptionResponse {
        if (!response.status.isSuccess()) {
            throwModifyEventSubscriptionError(context, response)
        }
        
        val builder = ModifyEventSubscriptionResponse.builder()
        
        // A null body skips decoding, so the builder is built without any fields set from the
        // payload.
        response.body.readAll()?.let { deserializeModifyEventSubscriptionOperationBody(builder, it) }
        return builder.build()
    }
}
