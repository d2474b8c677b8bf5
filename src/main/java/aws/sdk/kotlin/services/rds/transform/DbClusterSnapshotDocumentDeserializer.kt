/*
 * Turns one XML-encoded DB cluster snapshot element into a DbClusterSnapshot model. The function
 * first creates a field descriptor for each expected child element and registers all of them in an
 * object descriptor that also carries the root element name and namespace. It then hands that
 * descriptor to deserializeStruct and loops over the fields found. Each field's index is matched
 * to a builder property, and the value is decoded by kind. Nested lists are read inline, while
 * each tag element is delegated to deserializeTagDocument. The builder collects values across the
 * whole loop and is built once the struct has been fully consumed.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbClusterSnapshot
import aws.sdk.kotlin.services.rds.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Each matched field is assigned to the builder as it arrives, so a child element that appears
 * twice leaves the later value, and an element that never appears leaves that property as the
 * builder holds it.
 */
fun deserializeDbClusterSnapshotDocument(deserializer: Deserializer): DbClusterSnapshot {
    val builder = DbClusterSnapshot.Builder()
    // The when below compares against these descriptors' index values, so any descriptor matched
    // there must also be registered with field() in OBJ_DESCRIPTOR.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AllocatedStorage"))
    // XmlCollectionName names each member element inside the wrapper, so the expected shape is
    // AvailabilityZones containing repeated AvailabilityZone elements.
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AvailabilityZones"), XmlCollectionName("AvailabilityZone"))
    // Declared as Timestamp, but the loop below reads the value as text and parses it itself.
    val CLUSTERCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ClusterCreateTime"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterIdentifier"))
    val DBCLUSTERSNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterSnapshotArn"))
    val DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBClusterSnapshotIdentifier"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineMode"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IAMDatabaseAuthenticationEnabled"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val LICENSEMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LicenseModel"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUsername"))
    val PERCENTPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PercentProgress"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val SNAPSHOTCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotCreateTime"))
    val SNAPSHOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotType"))
    val SOURCEDBCLUSTERSNAPSHOTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceDBClusterSnapshotArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("StorageEncrypted"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // The object descriptor ties the field list to the root element name and namespace that
    // deserializeStruct works against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DbClusterSnapshot"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(CLUSTERCREATETIME_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERSNAPSHOTARN_DESCRIPTOR)
        field(DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEMODE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LICENSEMODEL_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(PERCENTPROGRESS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SNAPSHOTCREATETIME_DESCRIPTOR)
        field(SNAPSHOTTYPE_DESCRIPTOR)
        field(SOURCEDBCLUSTERSNAPSHOTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Inside this lambda the receiver is the struct's field iterator, which supplies
    // findNextFieldIndex, the typed deserialize calls and skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the struct has no more fields. An index that matches none of the
            // registered descriptors falls to else, where skipValue consumes that element so
            // reading can go on.
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()

                // Inside this lambda the receiver is the list's element iterator, which
                // hasNextElement and nextHasValue are called on.
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A nil member is consumed by deserializeNull and then skipped by
                        // continue, so it never reaches col0. For example, three members with a
                        // nil middle one yield a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    // A wrapper with no members still yields an empty list rather than leaving the
                    // property unset.
                    col0
                }

                // The text is converted with Instant.fromIso8601, so the element is expected to
                // hold an ISO 8601 timestamp.
                CLUSTERCREATETIME_DESCRIPTOR.index -> builder.clusterCreateTime = deserializeString().let { Instant.fromIso8601(it) }

                DBCLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterIdentifier = deserializeString()

                DBCLUSTERSNAPSHOTARN_DESCRIPTOR.index -> builder.dbClusterSnapshotArn = deserializeString()

                DBCLUSTERSNAPSHOTIDENTIFIER_DESCRIPTOR.index -> builder.dbClusterSnapshotIdentifier = deserializeString()

                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()

                ENGINEMODE_DESCRIPTOR.index -> builder.engineMode = deserializeString()

                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()

                IAMDATABASEAUTHENTICATIONENABLED_DESCRIPTOR.index -> builder.iamDatabaseAuthenticationEnabled = deserializeBoolean()

                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()

                LICENSEMODEL_DESCRIPTOR.index -> builder.licenseModel = deserializeString()

                MASTERUSERNAME_DESCRIPTOR.index -> builder.masterUsername = deserializeString()

                PERCENTPROGRESS_DESCRIPTOR.index -> builder.percentProgress = deserializeInt()

                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()

                // This uses the same text-to-Instant path as clusterCreateTime.
                SNAPSHOTCREATETIME_DESCRIPTOR.index -> builder.snapshotCreateTime = deserializeString().let { Instant.fromIso8601(it) }

                SNAPSHOTTYPE_DESCRIPTOR.index -> builder.snapshotType = deserializeString()

                SOURCEDBCLUSTERSNAPSHOTARN_DESCRIPTOR.index -> builder.sourceDbClusterSnapshotArn = deserializeString()

                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()

                STORAGEENCRYPTED_DESCRIPTOR.index -> builder.storageEncrypted = deserializeBoolean()

                // Tags follow the same wrapper and member layout as the availability zones, with
                // repeated Tag elements inside TagList.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The same deserializer is passed on, so each tag is decoded from the
                            // current read position inside the list.
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }

                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()

                // The label makes this exit the while loop, which ends field reading for the
                // struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // By this point the loop has reached the end of the struct, so every present field has been
    // applied before the immutable model is created.
    return builder.build()
}
