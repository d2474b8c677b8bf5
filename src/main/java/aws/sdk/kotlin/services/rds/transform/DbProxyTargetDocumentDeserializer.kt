/*
 * Converts one DBProxyTarget XML element into a DbProxyTarget, including its nested TargetHealth
 * structure. Eight descriptors name the children to look for, with Port typed as an integer and
 * TargetHealth as a struct. The loop reads each child as it arrives, in whatever order the XML
 * gives, and stores it on the builder. The nested child is handed to its own reader, which works
 * on the same deserializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbProxyTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBProxyTarget element.
 */
internal fun deserializeDbProxyTargetDocument(deserializer: Deserializer): DbProxyTarget {
    val builder = DbProxyTarget.Builder()
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Endpoint"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val RDSRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RdsResourceId"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Role"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetArn"))
    val TARGETHEALTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TargetHealth"))
    val TRACKEDCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TrackedClusterId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBProxyTarget"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ENDPOINT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(RDSRESOURCEID_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
        field(TARGETHEALTH_DESCRIPTOR)
        field(TRACKEDCLUSTERID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // Port is parsed as an Int. Any exception deserializeInt throws, for instance on
                // non-numeric text, is not caught here and ends the whole read before build is
                // reached.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                RDSRESOURCEID_DESCRIPTOR.index -> builder.rdsResourceId = deserializeString()
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                // The outer deserializer is passed, not the struct scope, so the nested reader
                // continues from the current position in the same stream. Afterwards this loop
                // asks for the next sibling.
                TARGETHEALTH_DESCRIPTOR.index -> builder.targetHealth = deserializeTargetHealthDocument(deserializer)
                TRACKEDCLUSTERID_DESCRIPTOR.index -> builder.trackedClusterId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
