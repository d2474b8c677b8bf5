/*
 * Reads a DBInstanceAutomatedBackup element from the caller's deserializer into a
 * DbInstanceAutomatedBackup. Twelve descriptors are registered, and each matched child goes to one
 * builder property: two integers, one boolean, one ISO 8601 timestamp and eight strings. The
 * function does not create its own reader, so once the struct is finished the caller continues
 * with the next sibling. Children not in the descriptor list are skipped, and properties whose
 * element is missing stay unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbInstanceAutomatedBackup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one DBInstanceAutomatedBackup element.
 */
internal fun deserializeDbInstanceAutomatedBackupDocument(deserializer: Deserializer): DbInstanceAutomatedBackup {
    val builder = DbInstanceAutomatedBackup.Builder()
    // AllocatedStorage and BackupRetentionPeriod are integers, so element text 7 for
    // BackupRetentionPeriod sets backupRetentionPeriod to 7.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AllocatedStorage"))
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("BackupRetentionPeriod"))
    val DBINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceArn"))
    val DBINSTANCEAUTOMATEDBACKUPSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceAutomatedBackupsArn"))
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    val DBIRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DbiResourceId"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Encrypted"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // InstanceCreateTime is declared with SerialKind.Timestamp but is read below as a string and
    // parsed explicitly.
    val INSTANCECREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("InstanceCreateTime"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Region"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // The descriptor carries the DBInstanceAutomatedBackup element name and a namespace, and the
    // twelve fields registered after it are the only children the loop can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBInstanceAutomatedBackup"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(DBINSTANCEARN_DESCRIPTOR)
        field(DBINSTANCEAUTOMATEDBACKUPSARN_DESCRIPTOR)
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBIRESOURCEID_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(INSTANCECREATETIME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                BACKUPRETENTIONPERIOD_DESCRIPTOR.index -> builder.backupRetentionPeriod = deserializeInt()
                DBINSTANCEARN_DESCRIPTOR.index -> builder.dbInstanceArn = deserializeString()
                DBINSTANCEAUTOMATEDBACKUPSARN_DESCRIPTOR.index -> builder.dbInstanceAutomatedBackupsArn = deserializeString()
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DBIRESOURCEID_DESCRIPTOR.index -> builder.dbiResourceId = deserializeString()
                // Encrypted is read as a boolean and set only when the element appears, so a
                // missing element leaves encrypted at the builder's initial value.
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The string is turned into an Instant by Instant.fromIso8601 before it is stored.
                INSTANCECREATETIME_DESCRIPTOR.index -> builder.instanceCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // The loop stops only when no children remain; unknown ones have already been
                // passed over by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
