/*
 * Reads one OptionGroupOptionSetting structure from an XML-described input into the model's
 * builder. Each call creates the field descriptors and registers them on an object descriptor. It
 * then asks the deserializer for the next recognised field, repeatedly, and stores each value on
 * the builder until no field remains. Fields it does not recognise are skipped. The one list field
 * hands each of its elements to deserializeMinimumEngineVersionPerAllowedValueDocument on the same
 * deserializer, so that function must leave the reader positioned after its element.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.MinimumEngineVersionPerAllowedValue
import aws.sdk.kotlin.services.rds.model.OptionGroupOptionSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOptionGroupOptionSettingDocument(deserializer: Deserializer): OptionGroupOptionSetting {
    val builder = OptionGroupOptionSetting.Builder()
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AllowedValues"))
    val APPLYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplyType"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultValue"))
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsModifiable"))
    val ISREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsRequired"))
    // The collection-name trait gives member elements the same name as the list element, so each
    // entry is expected as a nested MinimumEngineVersionPerAllowedValue element inside the outer
    // one.
    val MINIMUMENGINEVERSIONPERALLOWEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("MinimumEngineVersionPerAllowedValue"), XmlCollectionName("MinimumEngineVersionPerAllowedValue"))
    val SETTINGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SettingDescription"))
    val SETTINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SettingName"))
    // The when below compares findNextFieldIndex against each descriptor's index, so any field
    // that is not registered here is never matched and falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OptionGroupOptionSetting"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(APPLYTYPE_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(ISREQUIRED_DESCRIPTOR)
        field(MINIMUMENGINEVERSIONPERALLOWEDVALUE_DESCRIPTOR)
        field(SETTINGDESCRIPTION_DESCRIPTOR)
        field(SETTINGNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order and any number of times; a repeated scalar field overwrites
        // the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                APPLYTYPE_DESCRIPTOR.index -> builder.applyType = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                ISMODIFIABLE_DESCRIPTOR.index -> builder.modifiable = deserializeBoolean()
                ISREQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                // The list replaces any earlier value for this field rather than appending to it,
                // so a repeated list element keeps only the last one read.
                MINIMUMENGINEVERSIONPERALLOWEDVALUE_DESCRIPTOR.index -> builder.minimumEngineVersionPerAllowedValue = deserializer.deserializeList(MINIMUMENGINEVERSIONPERALLOWEDVALUE_DESCRIPTOR) { 
                    val col0 = mutableListOf<MinimumEngineVersionPerAllowedValue>()
                    while (hasNextElement()) {
                        // A null entry still has to be consumed by deserializeNull so the reader
                        // moves on; it is then dropped, so three entries with one null give a list
                        // of two.
                        val el0 = if (nextHasValue()) {
                            deserializeMinimumEngineVersionPerAllowedValueDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                SETTINGDESCRIPTION_DESCRIPTOR.index -> builder.settingDescription = deserializeString()
                SETTINGNAME_DESCRIPTOR.index -> builder.settingName = deserializeString()
                // A null index means the structure has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared keep the builder's defaults.
    return builder.build()
}
