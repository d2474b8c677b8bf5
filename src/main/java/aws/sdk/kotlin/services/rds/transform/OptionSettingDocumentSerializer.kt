/*
 * Writes an OptionSetting into a form-url serializer owned by its caller, mirroring the XML reader
 * for the same model. The nine descriptors use the same member names as that reader, and
 * serializeStruct emits each set member under its key, with the two booleans passed as Boolean
 * values.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one OptionSetting as a form-url struct. Null members are left out.
 */
internal fun serializeOptionSettingDocument(serializer: Serializer, input: OptionSetting) {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AllowedValues"))
    val APPLYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplyType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DataType"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DefaultValue"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val ISCOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IsCollection"))
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("IsModifiable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Unlike the operation-level descriptors, this one carries no Action or Version literals,
        // so only the OptionSetting members are written.
        trait(FormUrlSerialName("OptionSetting"))
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(APPLYTYPE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISCOLLECTION_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Each member is written only when it is non-null. A setting with just Name and Value set
    // yields two keys, Name and Value, beneath the entry the caller opened.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowedValues?.let { field(ALLOWEDVALUES_DESCRIPTOR, it) }
        input.applyType?.let { field(APPLYTYPE_DESCRIPTOR, it) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // false is written just like true, because only the null check decides; only a null
        // boolean is left out.
        input.isCollection?.let { field(ISCOLLECTION_DESCRIPTOR, it) }
        input.isModifiable?.let { field(ISMODIFIABLE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
