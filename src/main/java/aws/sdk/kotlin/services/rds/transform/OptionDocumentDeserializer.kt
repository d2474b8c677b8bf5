/*
 * Reads one Option XML element into an Option model. It first declares a descriptor for each
 * expected child element and then walks the element field by field, writing each recognised value
 * into a builder. The three list fields hand each member element to its own document deserializer
 * and drop members that carry no value. Unknown elements are skipped, and the builder is built
 * once no field remains.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Option
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The same deserializer is passed into the nested member deserializers, so they continue reading
 * from the current position in one shared stream.
 */
fun deserializeOptionDocument(deserializer: Deserializer): Option {
    val builder = Option.Builder()
    // List descriptors also carry an XmlCollectionName naming the repeated member element, so
    // DBSecurityGroupMemberships is read as a wrapper around repeated DBSecurityGroup elements.
    val dbSecurityGroupMembershipsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBSecurityGroupMemberships"), XmlCollectionName("DBSecurityGroup"))
    val optionDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionDescription"))
    val optionNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionName"))
    val optionSettingsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OptionSettings"), XmlCollectionName("OptionSetting"))
    val optionVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionVersion"))
    val permanentDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Permanent"))
    val persistentDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Persistent"))
    val portDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val vpcSecurityGroupMembershipsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("VpcSecurityGroupMemberships"), XmlCollectionName("VpcSecurityGroupMembership"))
    // The when below matches on each descriptor's index, so every field that should be read must
    // be registered here alongside the Option element name and namespace.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Option"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(dbSecurityGroupMembershipsDescriptor)
        field(optionDescriptionDescriptor)
        field(optionNameDescriptor)
        field(optionSettingsDescriptor)
        field(optionVersionDescriptor)
        field(permanentDescriptor)
        field(persistentDescriptor)
        field(portDescriptor)
        field(vpcSecurityGroupMembershipsDescriptor)
    }

    // Each pass asks for the next field; unmatched fields fall through to skipValue so reading
    // moves past them instead of stopping.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                dbSecurityGroupMembershipsDescriptor.index -> {
                    // buildList creates a fresh list, so if the same field appears twice the later
                    // list replaces the earlier one.
                    builder.dbSecurityGroupMemberships = buildList {
                        deserializer.deserializeList(dbSecurityGroupMembershipsDescriptor) {
                            while (hasNextElement()) {
                                // A member without a value is still consumed through
                                // deserializeNull to advance the reader, but it is not added; one
                                // empty member and two filled ones yield a list of two.
                                val el0 = if (nextHasValue()) {deserializeDbSecurityGroupMembershipDocument(deserializer)} else {deserializeNull(); null}
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                }
                optionDescriptionDescriptor.index -> builder.optionDescription = deserializeString()
                optionNameDescriptor.index -> builder.optionName = deserializeString()
                optionSettingsDescriptor.index -> {
                    builder.optionSettings = buildList {
                        deserializer.deserializeList(optionSettingsDescriptor) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {deserializeOptionSettingDocument(deserializer)} else {deserializeNull(); null}
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                }
                optionVersionDescriptor.index -> builder.optionVersion = deserializeString()
                // Permanent and Persistent are read as booleans and Port as an Int; each
                // assignment overwrites any earlier value for that field.
                permanentDescriptor.index -> builder.permanent = deserializeBoolean()
                persistentDescriptor.index -> builder.persistent = deserializeBoolean()
                portDescriptor.index -> builder.port = deserializeInt()
                vpcSecurityGroupMembershipsDescriptor.index -> {
                    builder.vpcSecurityGroupMemberships = buildList {
                        deserializer.deserializeList(vpcSecurityGroupMembershipsDescriptor) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {deserializeVpcSecurityGroupMembershipDocument(deserializer)} else {deserializeNull(); null}
                                if (el0 != null) add(el0)
                            }
                        }
                    }
                }
                // A null index means the struct has no more fields, which is the only way out of
                // this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the XML remain at the builder's defaults.
    return builder.build()
}
