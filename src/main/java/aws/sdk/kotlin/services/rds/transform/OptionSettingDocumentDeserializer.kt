/*
 * Reads one OptionSetting element into an OptionSetting model. Nine descriptors name its children:
 * seven are read as strings and two as booleans. The object descriptor groups them under the RDS
 * namespace. The loop in deserializeStruct sends each matched child to its builder setter and
 * skips unknown children until the element closes, and then build() is called.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one OptionSetting element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeOptionSettingDocument(deserializer: Deserializer): OptionSetting {
    val builder = OptionSetting.Builder()
    // AllowedValues is read as one string, not a list, so any separators in the text reach the
    // model unchanged.
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AllowedValues"))
    val APPLYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplyType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataType"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultValue"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // IsCollection and IsModifiable are Boolean kinds, so deserializeBoolean parses their element
    // text instead of the text being stored as written.
    val ISCOLLECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsCollection"))
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsModifiable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OptionSetting"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children can arrive in any order, and any of them may be missing. A missing one
            // leaves its builder property null, and a repeated one keeps the last value read; for
            // example, two Value children 1 and 2 leave value as 2.
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                APPLYTYPE_DESCRIPTOR.index -> builder.applyType = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISCOLLECTION_DESCRIPTOR.index -> builder.isCollection = deserializeBoolean()
                ISMODIFIABLE_DESCRIPTOR.index -> builder.isModifiable = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
