/*
 * Builds an OptionGroup from an XML element by declaring one field descriptor per member,
 * registering them in an object descriptor, and then walking the element's fields one at a time.
 * Each decoded value is stored on a builder. The Options list is read entry by entry through
 * deserializeOptionDocument, which uses the same deserializer. Unknown fields are skipped, and
 * members missing from the input stay unset on the builder. The builder is built only after the
 * field loop ends.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Option
import aws.sdk.kotlin.services.rds.model.OptionGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeOptionGroupDocument(deserializer: Deserializer): OptionGroup {
    val builder = OptionGroup.Builder()
    val ALLOWSVPCANDNONVPCINSTANCEMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AllowsVpcAndNonVpcInstanceMemberships"))
    val ENGINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineName"))
    val MAJORENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MajorEngineVersion"))
    val OPTIONGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionGroupArn"))
    val OPTIONGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionGroupDescription"))
    val OPTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionGroupName"))
    // XmlCollectionName("Option") makes each entry inside the Options element an Option element
    // rather than a generically named member.
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Options"), XmlCollectionName("Option"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // Registering each field here gives its descriptor the index that findNextFieldIndex reports
    // for it in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OptionGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOWSVPCANDNONVPCINSTANCEMEMBERSHIPS_DESCRIPTOR)
        field(ENGINENAME_DESCRIPTOR)
        field(MAJORENGINEVERSION_DESCRIPTOR)
        field(OPTIONGROUPARN_DESCRIPTOR)
        field(OPTIONGROUPDESCRIPTION_DESCRIPTOR)
        field(OPTIONGROUPNAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps asking for the next field until the struct has none left, so fields may
        // appear in any order and repeated fields overwrite earlier values.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWSVPCANDNONVPCINSTANCEMEMBERSHIPS_DESCRIPTOR.index -> builder.allowsVpcAndNonVpcInstanceMemberships = deserializeBoolean()
                ENGINENAME_DESCRIPTOR.index -> builder.engineName = deserializeString()
                MAJORENGINEVERSION_DESCRIPTOR.index -> builder.majorEngineVersion = deserializeString()
                OPTIONGROUPARN_DESCRIPTOR.index -> builder.optionGroupArn = deserializeString()
                OPTIONGROUPDESCRIPTION_DESCRIPTOR.index -> builder.optionGroupDescription = deserializeString()
                OPTIONGROUPNAME_DESCRIPTOR.index -> builder.optionGroupName = deserializeString()
                // The list is read through the outer deserializer, and each element is handed to
                // deserializeOptionDocument so that it reads one Option struct from the current
                // position.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeList(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Option>()
                    // For example, an Options element holding two Option entries where the second
                    // is nil yields a one-item list, because the nil entry is consumed and then
                    // skipped.
                    while (hasNextElement()) {
                        // null elements are consumed but not added to the list
                        val el0 = if (nextHasValue()) {
                            deserializeOptionDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }

                        col0.add(el0)
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the struct has no more fields and ends the loop, while an
                // unknown index has its value skipped so the reader still moves forward.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members that were never seen are left unset, so the result holds only fields actually
    // present in the XML.
    return builder.build()
}
