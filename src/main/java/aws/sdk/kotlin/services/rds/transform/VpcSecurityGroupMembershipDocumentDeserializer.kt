/*
 * Reads a VpcSecurityGroupMembership element, copying its Status and VpcSecurityGroupId children
 * as strings onto a builder that is built when the element ends. The descriptors are created on
 * each call and used only for matching.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one VpcSecurityGroupMembership element.
 */
internal fun deserializeVpcSecurityGroupMembershipDocument(deserializer: Deserializer): VpcSecurityGroupMembership {
    val builder = VpcSecurityGroupMembership.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val VPCSECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("VpcSecurityGroupMembership"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children are handled in the order they appear. An unknown child is skipped, a
            // repeated one overwrites the earlier value, and an element with neither child yields
            // a model with both properties null.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                VPCSECURITYGROUPID_DESCRIPTOR.index -> builder.vpcSecurityGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
