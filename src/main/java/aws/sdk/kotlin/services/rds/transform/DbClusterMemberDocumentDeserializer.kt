/*
 * Maps a DBClusterMember XML element onto a DbClusterMember model. The function reads from the
 * deserializer passed in instead of opening a new one, so the caller's reader resumes right after
 * this element. Children are matched by name against four descriptors and converted to string,
 * boolean or integer. Unknown children are skipped, and missing ones stay unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbClusterMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one DBClusterMember element.
 */
internal fun deserializeDbClusterMemberDocument(deserializer: Deserializer): DbClusterMember {
    val builder = DbClusterMember.Builder()
    val DBCLUSTERPARAMETERGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterParameterGroupStatus"))
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    val ISCLUSTERWRITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsClusterWriter"))
    val PROMOTIONTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PromotionTier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBClusterMember"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTERPARAMETERGROUPSTATUS_DESCRIPTOR)
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(ISCLUSTERWRITER_DESCRIPTOR)
        field(PROMOTIONTIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBCLUSTERPARAMETERGROUPSTATUS_DESCRIPTOR.index -> builder.dbClusterParameterGroupStatus = deserializeString()
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                // IsClusterWriter text is read as a boolean, so true sets isClusterWriter to true.
                ISCLUSTERWRITER_DESCRIPTOR.index -> builder.isClusterWriter = deserializeBoolean()
                // PromotionTier goes through deserializeInt, so element text 1 sets promotionTier
                // to 1.
                PROMOTIONTIER_DESCRIPTOR.index -> builder.promotionTier = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs even when no child matched, which gives a member with every property unset.
    return builder.build()
}
