/*
 * Reads one DBSecurityGroup XML element into a DbSecurityGroup, including two repeated child
 * lists. Scalar children are copied as strings. The EC2SecurityGroups and IPRanges wrappers are
 * each read through deserializeList, whose block collects every inner item into a fresh list using
 * the matching per-item reader. That list is then assigned to the builder. Unrecognised children
 * are skipped, so the cursor stays aligned with the XML.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSecurityGroup
import aws.sdk.kotlin.services.rds.model.Ec2SecurityGroup
import aws.sdk.kotlin.services.rds.model.IpRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBSecurityGroup element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeDbSecurityGroupDocument(deserializer: Deserializer): DbSecurityGroup {
    val builder = DbSecurityGroup.Builder()
    val DBSECURITYGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSecurityGroupArn"))
    val DBSECURITYGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSecurityGroupDescription"))
    val DBSECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSecurityGroupName"))
    // XmlCollectionName gives the tag of each item inside a wrapper: EC2SecurityGroups holds
    // EC2SecurityGroup items and IPRanges holds IPRange items.
    val EC2SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EC2SecurityGroups"), XmlCollectionName("EC2SecurityGroup"))
    val IPRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("IPRanges"), XmlCollectionName("IPRange"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OwnerId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBSecurityGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSECURITYGROUPARN_DESCRIPTOR)
        field(DBSECURITYGROUPDESCRIPTION_DESCRIPTOR)
        field(DBSECURITYGROUPNAME_DESCRIPTOR)
        field(EC2SECURITYGROUPS_DESCRIPTOR)
        field(IPRANGES_DESCRIPTOR)
        field(OWNERID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBSECURITYGROUPARN_DESCRIPTOR.index -> builder.dbSecurityGroupArn = deserializeString()
                DBSECURITYGROUPDESCRIPTION_DESCRIPTOR.index -> builder.dbSecurityGroupDescription = deserializeString()
                DBSECURITYGROUPNAME_DESCRIPTOR.index -> builder.dbSecurityGroupName = deserializeString()
                // Each wrapper builds a new list. If a wrapper appears twice, the second list
                // replaces the first rather than being appended to it.
                EC2SECURITYGROUPS_DESCRIPTOR.index -> builder.ec2SecurityGroups = deserializer.deserializeList(EC2SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Ec2SecurityGroup>()
                    while (hasNextElement()) {
                        // Items without a value are consumed with deserializeNull and dropped. A
                        // wrapper with three items where the second is empty yields a list of two.
                        // A wrapper with no items yields an empty list, not null.
                        if (nextHasValue()) col0.add(deserializeEc2SecurityGroupDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                IPRANGES_DESCRIPTOR.index -> builder.ipRanges = deserializer.deserializeList(IPRANGES_DESCRIPTOR) {
                    val col0 = mutableListOf<IpRange>()
                    while (hasNextElement()) {
                        // The same rule applies as for the EC2 list: empty IPRange items are
                        // dropped, so the list can be shorter than the number of item tags.
                        if (nextHasValue()) col0.add(deserializeIpRangeDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
