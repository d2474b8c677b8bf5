/*
 * Turns a ModifyDbSnapshotAttributeRequest into the form-url body of a ModifyDBSnapshotAttribute
 * call. Descriptors name each form key, and the object descriptor adds the Action and Version
 * literals. serializeStruct writes the members that are set, and the two value lists are written
 * one string at a time.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ModifyDbSnapshotAttributeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Builds the form-url body for the ModifyDBSnapshotAttribute query action. Null input fields are left
 * out.
 */
internal fun serializeModifyDBSnapshotAttributeOperationBody(context: ExecutionContext, input: ModifyDbSnapshotAttributeRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AttributeName"))
    val DBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSnapshotIdentifier"))
    // Both lists name their entries AttributeValue. In the awsQuery form, adding a and b gives
    // ValuesToAdd.AttributeValue.1=a and ValuesToAdd.AttributeValue.2=b, and ValuesToRemove is
    // numbered on its own.
    val VALUESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ValuesToAdd"), FormUrlCollectionName("AttributeValue"))
    val VALUESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ValuesToRemove"), FormUrlCollectionName("AttributeValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyDBSnapshotAttributeMessage"))
        trait(QueryLiteral("Action", "ModifyDBSnapshotAttribute"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(DBSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(VALUESTOADD_DESCRIPTOR)
        field(VALUESTOREMOVE_DESCRIPTOR)
    }
    // Members are written in the order of the calls below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it) }
        input.dbSnapshotIdentifier?.let { field(DBSNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
        // Each list is written only when it is non-null, and an empty list still opens listField.
        // Both lists may be sent in one call, because nothing here checks that they exclude each
        // other.
        if (input.valuesToAdd != null) {
            listField(VALUESTOADD_DESCRIPTOR) {
                for (el0 in input.valuesToAdd) serializeString(el0)
            }
        }
        if (input.valuesToRemove != null) {
            listField(VALUESTOREMOVE_DESCRIPTOR) {
                for (el0 in input.valuesToRemove) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}
