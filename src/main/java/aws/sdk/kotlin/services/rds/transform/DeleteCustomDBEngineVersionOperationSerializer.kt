/*
 * Encodes a DeleteCustomDbEngineVersionRequest as a form-URL-encoded request body. Each call
 * builds the field and message descriptors, writes the request's properties into a
 * FormUrlSerializer through serializeStruct, and returns the finished bytes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCustomDBEngineVersionOperationBody(context: ExecutionContext, input: DeleteCustomDbEngineVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each field descriptor pairs a string kind with the key it is written under, and the same
    // object must be used both when registering the field and when writing it.
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCustomDBEngineVersionMessage"))
        // The QueryLiteral traits attach fixed Action and Version pairs to the message, so these
        // need no matching property on the request.
        trait(QueryLiteral("Action", "DeleteCustomDBEngineVersion"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as an empty value, so the body carries
        // only the fields the caller set.
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
