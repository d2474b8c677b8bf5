/*
 * Copies the two text children of one DBSecurityGroupMembership XML element, DBSecurityGroupName
 * and Status, into a builder and returns the built DbSecurityGroupMembership.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBSecurityGroupMembership element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeDbSecurityGroupMembershipDocument(deserializer: Deserializer): DbSecurityGroupMembership {
    val builder = DbSecurityGroupMembership.Builder()
    val DBSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSecurityGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBSecurityGroupMembership"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSECURITYGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // The struct reader reports each child by the index of its registered descriptor, and the loop
    // stops on null, when the element has no children left. A child repeated in the XML is read
    // again, and its later value wins. Any child other than the two declared ones is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBSECURITYGROUPNAME_DESCRIPTOR.index -> builder.dbSecurityGroupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
