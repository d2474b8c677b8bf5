/*
 * Turns a ModifyDbProxyTargetGroupRequest into a form-url-encoded request body. The field
 * descriptors are built first and grouped under an object descriptor that also carries the Action
 * and Version query literals. Only the request properties that are not null are then written, in
 * descriptor order, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyDBProxyTargetGroupOperationBody(context: ExecutionContext, input: ModifyDbProxyTargetGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a serial kind with its form key. ConnectionPoolConfig is a Struct, so
    // its members are written under that key by a separate document serializer.
    val CONNECTIONPOOLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ConnectionPoolConfig"))
    val DBPROXYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBProxyName"))
    val NEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NewName"))
    val TARGETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyDBProxyTargetGroupRequest"))
        // The Action and Version literals are attached to the object descriptor rather than read
        // from the input, so no request property controls them.
        trait(QueryLiteral("Action", "ModifyDBProxyTargetGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(CONNECTIONPOOLCONFIG_DESCRIPTOR)
        field(DBPROXYNAME_DESCRIPTOR)
        field(NEWNAME_DESCRIPTOR)
        field(TARGETGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped, so an unset property produces no key at all. The nested
        // pool config is handed to serializeConnectionPoolConfigurationDocument.
        input.connectionPoolConfig?.let { field(CONNECTIONPOOLCONFIG_DESCRIPTOR, it, ::serializeConnectionPoolConfigurationDocument) }
        input.dbProxyName?.let { field(DBPROXYNAME_DESCRIPTOR, it) }
        input.newName?.let { field(NEWNAME_DESCRIPTOR, it) }
        input.targetGroupName?.let { field(TARGETGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
