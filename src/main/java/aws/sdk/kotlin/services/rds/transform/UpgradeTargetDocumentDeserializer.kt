/*
 * Reads an UpgradeTarget element. Its string children name the engine, version and description,
 * and its boolean children flag upgrade traits. Each child is matched to its descriptor, read with
 * the boolean or string reader that the descriptor's kind calls for, and set on a builder that is
 * built after the element closes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.UpgradeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one UpgradeTarget element.
 */
internal fun deserializeUpgradeTargetDocument(deserializer: Deserializer): UpgradeTarget {
    val builder = UpgradeTarget.Builder()
    // Five of the eight fields are Boolean and three are String. Each branch below calls the
    // matching reader, so changing a kind here means changing its branch too.
    val AUTOUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoUpgrade"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val ISMAJORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsMajorVersionUpgrade"))
    val SUPPORTSBABELFISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsBabelfish"))
    val SUPPORTSGLOBALDATABASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsGlobalDatabases"))
    val SUPPORTSPARALLELQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsParallelQuery"))
    // Registering each descriptor here gives it the index used to match it in the loop below, so a
    // descriptor must be both registered and handled to be read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpgradeTarget"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(AUTOUPGRADE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ISMAJORVERSIONUPGRADE_DESCRIPTOR)
        field(SUPPORTSBABELFISH_DESCRIPTOR)
        field(SUPPORTSGLOBALDATABASES_DESCRIPTOR)
        field(SUPPORTSPARALLELQUERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each element is read once, in document order. Absent flags stay null rather than
            // false, so callers can tell a missing AutoUpgrade from an explicit false.
            // Unrecognised elements are skipped.
            when (findNextFieldIndex()) {
                AUTOUPGRADE_DESCRIPTOR.index -> builder.autoUpgrade = deserializeBoolean()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                ISMAJORVERSIONUPGRADE_DESCRIPTOR.index -> builder.isMajorVersionUpgrade = deserializeBoolean()
                SUPPORTSBABELFISH_DESCRIPTOR.index -> builder.supportsBabelfish = deserializeBoolean()
                SUPPORTSGLOBALDATABASES_DESCRIPTOR.index -> builder.supportsGlobalDatabases = deserializeBoolean()
                SUPPORTSPARALLELQUERY_DESCRIPTOR.index -> builder.supportsParallelQuery = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
