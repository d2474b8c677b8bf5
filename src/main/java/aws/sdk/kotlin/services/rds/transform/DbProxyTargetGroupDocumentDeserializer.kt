/*
 * Builds a DbProxyTargetGroup from one DBProxyTargetGroup XML element. Descriptors declare eight
 * children: a nested connection-pool struct, two timestamps, a Boolean and several strings. A
 * single pass over the children dispatches on the matched index. It delegates the nested struct to
 * its own reader and converts timestamp text into Instant values. The builder then produces the
 * result.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbProxyTargetGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one DBProxyTargetGroup element.
 */
internal fun deserializeDbProxyTargetGroupDocument(deserializer: Deserializer): DbProxyTargetGroup {
    val builder = DbProxyTargetGroup.Builder()
    val CONNECTIONPOOLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ConnectionPoolConfig"))
    // The descriptor is declared with the Timestamp kind, but the loop below still reads the value
    // as a string and parses it itself.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreatedDate"))
    val DBPROXYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBProxyName"))
    val ISDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsDefault"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetGroupArn"))
    val TARGETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TargetGroupName"))
    val UPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UpdatedDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBProxyTargetGroup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CONNECTIONPOOLCONFIG_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DBPROXYNAME_DESCRIPTOR)
        field(ISDEFAULT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETGROUPARN_DESCRIPTOR)
        field(TARGETGROUPNAME_DESCRIPTOR)
        field(UPDATEDDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Handing over the same deserializer lets the connection-pool reader pick up at
                // this child. Its result replaces any earlier value for this member.
                CONNECTIONPOOLCONFIG_DESCRIPTOR.index -> builder.connectionPoolConfig = deserializeConnectionPoolConfigurationInfoDocument(deserializer)
                // The text is parsed with Instant.fromIso8601, so the XML value must be ISO-8601.
                // A parse failure is not caught here and stops the whole read, so no partial
                // DbProxyTargetGroup is returned.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeString().let { Instant.fromIso8601(it) }
                DBPROXYNAME_DESCRIPTOR.index -> builder.dbProxyName = deserializeString()
                ISDEFAULT_DESCRIPTOR.index -> builder.isDefault = deserializeBoolean()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TARGETGROUPARN_DESCRIPTOR.index -> builder.targetGroupArn = deserializeString()
                TARGETGROUPNAME_DESCRIPTOR.index -> builder.targetGroupName = deserializeString()
                // This is the same conversion as CreatedDate; the two timestamps are parsed
                // independently of each other.
                UPDATEDDATE_DESCRIPTOR.index -> builder.updatedDate = deserializeString().let { Instant.fromIso8601(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
