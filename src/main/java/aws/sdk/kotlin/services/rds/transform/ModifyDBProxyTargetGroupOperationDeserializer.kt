/*
 * Turns the HTTP answer to ModifyDBProxyTargetGroup into a ModifyDbProxyTargetGroupResponse. Any
 * non-success status goes first to throwModifyDbProxyTargetGroupError, which never returns. On
 * success the body is read and passed to deserializeModifyDBProxyTargetGroupOperationBody. That
 * function unwraps the Response and Result elements through queryResultDeserializer and hands the
 * nested target group to deserializeDbProxyTargetGroupDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class ModifyDBProxyTargetGroupOperationDeserializer : HttpDeserialize<ModifyDbProxyTargetGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyDbProxyTargetGroupResponse {
        // Error statuses leave through here, so the body parsing below only ever sees success
        // responses.
        if (!response.status.isSuccess()) {
            throwModifyDbProxyTargetGroupError(context, response)
        }
        val builder = ModifyDbProxyTargetGroupResponse.Builder()
        response.body.readAll()?.let { payload ->
            deserializeModifyDBProxyTargetGroupOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * No faultFor is passed, so every error code ends as a generic RdsException that carries the
 * service's message and the request metadata.
 */
internal suspend fun throwModifyDbProxyTargetGroupError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeModifyDBProxyTargetGroupOperationBody(builder: ModifyDbProxyTargetGroupResponse.Builder, payload: ByteArray) {
    // The action string must match the wire spelling. It expects ModifyDBProxyTargetGroupResponse
    // wrapping ModifyDBProxyTargetGroupResult, and throws DeserializationException if the first
    // child is anything else.
    val deserializer = queryResultDeserializer(payload, "ModifyDBProxyTargetGroup")
    val DBPROXYTARGETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBProxyTargetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyDBProxyTargetGroupResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBPROXYTARGETGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBPROXYTARGETGROUP_DESCRIPTOR.index -> builder.dbProxyTargetGroup = deserializeDbProxyTargetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
