/*
 * Reads an OptionGroupMembership XML element into a builder, storing its name and status strings.
 * It registers two string descriptors, then matches each field index that the struct reader
 * reports. It skips any other field and stops when no fields remain.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.OptionGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeOptionGroupMembershipDocument(deserializer: Deserializer): OptionGroupMembership {
    val builder = OptionGroupMembership.Builder()
    val OPTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OptionGroupMembership"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(OPTIONGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each call moves to the next child element, so the order of the two fields in the
            // input does not matter.
            when (findNextFieldIndex()) {
                OPTIONGROUPNAME_DESCRIPTOR.index -> builder.optionGroupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The loop ends on null, and an unmatched element is skipped so that an unknown
                // field cannot stall the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
