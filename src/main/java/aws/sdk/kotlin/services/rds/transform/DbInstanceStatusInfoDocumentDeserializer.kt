/*
 * Turns one XML DBInstanceStatusInfo element into a DbInstanceStatusInfo by walking its children
 * once and copying each recognised one into a builder. Four field descriptors, registered on
 * OBJ_DESCRIPTOR, tell the struct reader which child names to report, with Normal typed as a
 * Boolean and the rest as text. The loop assigns values by matching index, and the builder is
 * built after the last child.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBInstanceStatusInfo element.
 */
internal fun deserializeDbInstanceStatusInfoDocument(deserializer: Deserializer): DbInstanceStatusInfo {
    val builder = DbInstanceStatusInfo.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val NORMAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Normal"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val STATUSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StatusType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBInstanceStatusInfo"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MESSAGE_DESCRIPTOR)
        field(NORMAL_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next registered child, and null means the
            // element has no children left. A repeated child is assigned again, so its last
            // occurrence wins. Unknown children go through skipValue, which keeps the reader in
            // step with the XML. A child that never appears leaves its builder property untouched.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NORMAL_DESCRIPTOR.index -> builder.normal = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSTYPE_DESCRIPTOR.index -> builder.statusType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
