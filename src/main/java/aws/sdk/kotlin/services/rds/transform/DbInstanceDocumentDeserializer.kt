/*
 * Reads a DBInstance element from the caller's deserializer into a DbInstance and covers only four
 * children: the identifier and status as strings, and two lists of nested structs. Each list
 * collects its members through a Document helper that shares the same deserializer. Parsing
 * therefore returns to the list after each member and to this loop after each list. Other children
 * are skipped.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbInstance
import aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo
import aws.sdk.kotlin.services.rds.model.OptionGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBInstance element.
 */
internal fun deserializeDbInstanceDocument(deserializer: Deserializer): DbInstance {
    val builder = DbInstance.Builder()
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    val DBINSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceStatus"))
    // XmlCollectionName names each list member, so OptionGroupMemberships holds
    // OptionGroupMembership elements and StatusInfos holds DBInstanceStatusInfo elements.
    val OPTIONGROUPMEMBERSHIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OptionGroupMemberships"), XmlCollectionName("OptionGroupMembership"))
    val STATUSINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("StatusInfos"), XmlCollectionName("DBInstanceStatusInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBInstance"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBINSTANCESTATUS_DESCRIPTOR)
        field(OPTIONGROUPMEMBERSHIPS_DESCRIPTOR)
        field(STATUSINFOS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DBINSTANCESTATUS_DESCRIPTOR.index -> builder.dbInstanceStatus = deserializeString()
                OPTIONGROUPMEMBERSHIPS_DESCRIPTOR.index -> builder.optionGroupMemberships = deserializer.deserializeList(OPTIONGROUPMEMBERSHIPS_DESCRIPTOR) {
                    val col0 = mutableListOf<OptionGroupMembership>()
                    while (hasNextElement()) {
                        // Members with no value are consumed by deserializeNull and left out, so
                        // the list can be shorter than the number of member elements.
                        if (nextHasValue()) col0.add(deserializeOptionGroupMembershipDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                STATUSINFOS_DESCRIPTOR.index -> builder.statusInfos = deserializer.deserializeList(STATUSINFOS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbInstanceStatusInfo>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDbInstanceStatusInfoDocument(deserializer)) else deserializeNull()
                    }
                    // col0 is returned from the lambda and assigned to statusInfos, so an empty
                    // StatusInfos element gives an empty list.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose elements never appeared stay unset on the built instance.
    return builder.build()
}
