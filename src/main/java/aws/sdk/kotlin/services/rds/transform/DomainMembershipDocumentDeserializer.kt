/*
 * Fills a DomainMembership from one XML element by matching its four string children by name
 * inside deserializeStruct and storing each in the builder; the deserializer the caller passed in
 * is advanced past the whole element.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DomainMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DomainMembership element.
 */
internal fun deserializeDomainMembershipDocument(deserializer: Deserializer): DomainMembership {
    val builder = DomainMembership.Builder()
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Domain"))
    val FQDN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FQDN"))
    val IAMROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("IAMRoleName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // Only children registered here with field() can match in the loop below, and any other child
    // falls to skipValue, so adding a member needs both a descriptor here and a branch in the
    // loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DomainMembership"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DOMAIN_DESCRIPTOR)
        field(FQDN_DESCRIPTOR)
        field(IAMROLENAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                FQDN_DESCRIPTOR.index -> builder.fqdn = deserializeString()
                IAMROLENAME_DESCRIPTOR.index -> builder.iamRoleName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Reached when the element's end is found, which leaves the stream just past this
                // element for the caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
