/*
 * Reads a ServerlessV2ScalingConfigurationInfo element by looping over its children. Each child is
 * dispatched on the descriptor index it matches, and the values are collected in a builder that is
 * built once the children run out.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfigurationInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads the ServerlessV2ScalingConfiguration element of a DB cluster.
 */
internal fun deserializeServerlessV2ScalingConfigurationInfoDocument(deserializer: Deserializer): ServerlessV2ScalingConfigurationInfo {
    val builder = ServerlessV2ScalingConfigurationInfo.Builder()
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("MinCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ServerlessV2ScalingConfigurationInfo"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both capacities are read as Doubles, matching the Double kind of their
                // descriptors; a missing child leaves that property null.
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeDouble()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeDouble()
                // Null ends the loop at the close of the element, and any other child is skipped
                // so unknown elements don't stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
