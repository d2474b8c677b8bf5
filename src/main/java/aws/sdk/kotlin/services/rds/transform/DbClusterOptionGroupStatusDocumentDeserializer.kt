/*
 * Reads one option group status from the caller's deserializer into a DbClusterOptionGroupStatus.
 * It takes the option group name and the status as strings and skips any other child. Absent
 * children leave their properties unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbClusterOptionGroupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBClusterOptionGroup element.
 */
internal fun deserializeDbClusterOptionGroupStatusDocument(deserializer: Deserializer): DbClusterOptionGroupStatus {
    val builder = DbClusterOptionGroupStatus.Builder()
    val DBCLUSTEROPTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterOptionGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The element is matched under the name DBClusterOptionGroup, not the model's name, so
        // this trait decides which XML element the descriptor stands for.
        trait(XmlSerialName("DBClusterOptionGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTEROPTIONGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBCLUSTEROPTIONGROUPNAME_DESCRIPTOR.index -> builder.dbClusterOptionGroupName = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Repeated children overwrite earlier ones before build runs.
    return builder.build()
}
