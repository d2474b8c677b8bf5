/*
 * Reads the pending-changes element of a DB cluster into a ClusterPendingModifiedValues. It
 * collects the identifier, engine version, IAM authentication flag and master password from
 * matching child elements. Unknown children are skipped, and any field whose element is absent
 * keeps the builder's default.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ClusterPendingModifiedValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads the PendingModifiedValues element of a DB cluster.
 */
internal fun deserializeClusterPendingModifiedValuesDocument(deserializer: Deserializer): ClusterPendingModifiedValues {
    val builder = ClusterPendingModifiedValues.Builder()
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterIdentifier"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // This is the only Boolean field here. Its descriptor kind must agree with the reader call
    // used below: deserializeBoolean for this field, deserializeString for the others.
    val IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IAMDatabaseAuthenticationEnabled"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUserPassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ClusterPendingModifiedValues"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
    }
    // The builder is captured from the enclosing function and filled in place while the struct is
    // walked.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one child element. The order of children in the XML does not
            // matter, because each child is matched by descriptor index.
            when (findNextFieldIndex()) {
                DBCLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterIdentifier = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR.index -> builder.iamDatabaseAuthenticationEnabled = deserializeBoolean()
                // The password text is stored in the builder exactly as read, with no masking or
                // other processing here.
                MASTERUSERPASSWORD_DESCRIPTOR.index -> builder.masterUserPassword = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole element has been consumed, so every field found is already on
    // the builder.
    return builder.build()
}
