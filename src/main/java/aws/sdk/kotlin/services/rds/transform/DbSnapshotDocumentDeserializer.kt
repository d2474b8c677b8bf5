/*
 * Turns one DBSnapshot XML element into a DbSnapshot. Fifteen field descriptors declare the
 * expected children and their kinds, and OBJ_DESCRIPTOR ties them to the DBSnapshot element name
 * and namespace. A single loop reads the children in document order and chooses a conversion per
 * kind: integers, Booleans, strings, an ISO-8601 timestamp, and a list of Tag items read by
 * deserializeTagDocument. The builder is built only after the loop ends.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbSnapshot
import aws.sdk.kotlin.services.rds.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one DBSnapshot element.
 */
internal fun deserializeDbSnapshotDocument(deserializer: Deserializer): DbSnapshot {
    val builder = DbSnapshot.Builder()
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AllocatedStorage"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBInstanceIdentifier"))
    val DBSNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSnapshotArn"))
    val DBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBSnapshotIdentifier"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Encrypted"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val SNAPSHOTCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotCreateTime"))
    val SNAPSHOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotType"))
    val SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceDBSnapshotIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    // The loop can only recognise children whose descriptors are registered here. Adding a member
    // therefore means adding a descriptor, a field(...) call and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBSnapshot"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DBSNAPSHOTARN_DESCRIPTOR)
        field(DBSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SNAPSHOTCREATETIME_DESCRIPTOR)
        field(SNAPSHOTTYPE_DESCRIPTOR)
        field(SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
    }
    // Children may come in any order, because the when matches on descriptor index, not on
    // position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // AllocatedStorage and Port are integers. An exception from deserializeInt on bad
                // text is not caught and aborts the whole snapshot.
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DBSNAPSHOTARN_DESCRIPTOR.index -> builder.dbSnapshotArn = deserializeString()
                DBSNAPSHOTIDENTIFIER_DESCRIPTOR.index -> builder.dbSnapshotIdentifier = deserializeString()
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // The value is declared as a timestamp but read as text and parsed with
                // Instant.fromIso8601. A parse failure propagates, and the snapshot is not built.
                SNAPSHOTCREATETIME_DESCRIPTOR.index -> builder.snapshotCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                SNAPSHOTTYPE_DESCRIPTOR.index -> builder.snapshotType = deserializeString()
                SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR.index -> builder.sourceDbSnapshotIdentifier = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Each TagList wrapper produces a fresh list, so a repeated TagList replaces the
                // earlier one instead of merging with it.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Each Tag item is passed to deserializeTagDocument on the shared
                        // deserializer. Empty items go through deserializeNull and are dropped. A
                        // TagList with two tags and one empty Tag gives two entries, and an empty
                        // TagList gives an empty list.
                        if (nextHasValue()) col0.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // The loop ends only when no children remain, so every child, known or skipped, is
                // consumed before build runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
