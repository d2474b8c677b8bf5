/*
 * Fills a DbClusterRole from one DBClusterRole element read through the caller's deserializer. The
 * feature name, role ARN and status are each taken by name as plain strings, in any order. Other
 * children are skipped, and missing ones stay unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbClusterRole
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBClusterRole element.
 */
internal fun deserializeDbClusterRoleDocument(deserializer: Deserializer): DbClusterRole {
    val builder = DbClusterRole.Builder()
    val FEATURENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FeatureName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RoleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBClusterRole"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(FEATURENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, which happens once the element has
    // no more children to read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FEATURENAME_DESCRIPTOR.index -> builder.featureName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An element with no known children still builds a role, with all three properties unset.
    return builder.build()
}
