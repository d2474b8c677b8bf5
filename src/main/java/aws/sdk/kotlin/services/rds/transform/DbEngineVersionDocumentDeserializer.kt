/*
 * Reads one engine version description from the caller's deserializer into a DbEngineVersion.
 * Twenty-six field descriptors are registered on the object descriptor, and the loop dispatches on
 * the index that findNextFieldIndex returns. Scalars go straight to the builder, and CreateTime is
 * parsed from ISO 8601 text. Nested structs go to the Document helpers for CharacterSet, Timezone,
 * Tag and UpgradeTarget, and lists are gathered member by member. Every nested read shares the
 * same deserializer, so the outer loop picks up after each nested element ends. Unknown children
 * are skipped, and absent ones stay unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CharacterSet
import aws.sdk.kotlin.services.rds.model.DbEngineVersion
import aws.sdk.kotlin.services.rds.model.Tag
import aws.sdk.kotlin.services.rds.model.Timezone
import aws.sdk.kotlin.services.rds.model.UpgradeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one DBEngineVersion element.
 */
internal fun deserializeDbEngineVersionDocument(deserializer: Deserializer): DbEngineVersion {
    val builder = DbEngineVersion.Builder()
    // CreateTime is declared as a Timestamp, yet the loop reads it as a string and converts it
    // itself.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateTime"))
    val DBENGINEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineDescription"))
    val DBENGINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionArn"))
    val DBENGINEVERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionDescription"))
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupFamily"))
    val DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3BucketName"))
    val DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3Prefix"))
    val DEFAULTCHARACTERSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DefaultCharacterSet"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // ExportableLogTypes, SupportedEngineModes and SupportedFeatureNames carry no
    // XmlCollectionName, unlike the struct lists below, which name their member elements.
    val EXPORTABLELOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ExportableLogTypes"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KMSKeyId"))
    val MAJORENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MajorEngineVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    // XmlCollectionName gives the element name of each list member, so each entry is expected as a
    // CharacterSet element inside SupportedCharacterSets.
    val SUPPORTEDCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedCharacterSets"), XmlCollectionName("CharacterSet"))
    val SUPPORTEDENGINEMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedEngineModes"))
    val SUPPORTEDFEATURENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedFeatureNames"))
    val SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedNcharCharacterSets"), XmlCollectionName("CharacterSet"))
    val SUPPORTEDTIMEZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedTimezones"), XmlCollectionName("Timezone"))
    val SUPPORTSBABELFISH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsBabelfish"))
    val SUPPORTSGLOBALDATABASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsGlobalDatabases"))
    val SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsLogExportsToCloudwatchLogs"))
    val SUPPORTSPARALLELQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsParallelQuery"))
    val SUPPORTSREADREPLICA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("SupportsReadReplica"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val VALIDUPGRADETARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ValidUpgradeTarget"), XmlCollectionName("UpgradeTarget"))
    // The loop below compares against these descriptors' indexes, so each descriptor it tests has
    // to be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DBEngineVersion"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CREATETIME_DESCRIPTOR)
        field(DBENGINEDESCRIPTION_DESCRIPTOR)
        field(DBENGINEVERSIONARN_DESCRIPTOR)
        field(DBENGINEVERSIONDESCRIPTION_DESCRIPTOR)
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR)
        field(DEFAULTCHARACTERSET_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(EXPORTABLELOGTYPES_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAJORENGINEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUPPORTEDCHARACTERSETS_DESCRIPTOR)
        field(SUPPORTEDENGINEMODES_DESCRIPTOR)
        field(SUPPORTEDFEATURENAMES_DESCRIPTOR)
        field(SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR)
        field(SUPPORTEDTIMEZONES_DESCRIPTOR)
        field(SUPPORTSBABELFISH_DESCRIPTOR)
        field(SUPPORTSGLOBALDATABASES_DESCRIPTOR)
        field(SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR)
        field(SUPPORTSPARALLELQUERY_DESCRIPTOR)
        field(SUPPORTSREADREPLICA_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(VALIDUPGRADETARGET_DESCRIPTOR)
    }
    // deserializeStruct runs this block with the struct reader as receiver, so findNextFieldIndex,
    // deserializeString and skipValue act on the children of the DBEngineVersion element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The text is parsed with Instant.fromIso8601, so the builder gets an Instant
                // rather than the raw string.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString().let { Instant.fromIso8601(it) }
                DBENGINEDESCRIPTION_DESCRIPTOR.index -> builder.dbEngineDescription = deserializeString()
                DBENGINEVERSIONARN_DESCRIPTOR.index -> builder.dbEngineVersionArn = deserializeString()
                DBENGINEVERSIONDESCRIPTION_DESCRIPTOR.index -> builder.dbEngineVersionDescription = deserializeString()
                DBPARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.dbParameterGroupFamily = deserializeString()
                DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR.index -> builder.databaseInstallationFilesS3BucketName = deserializeString()
                DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR.index -> builder.databaseInstallationFilesS3Prefix = deserializeString()
                // This is a single CharacterSet struct, read by the same helper that fills the two
                // character set lists.
                DEFAULTCHARACTERSET_DESCRIPTOR.index -> builder.defaultCharacterSet = deserializeCharacterSetDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The list is read through the outer deserializer while the struct loop is still
                // open, and the finished col0 becomes the value assigned to exportableLogTypes.
                EXPORTABLELOGTYPES_DESCRIPTOR.index -> builder.exportableLogTypes = deserializer.deserializeList(EXPORTABLELOGTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A member with no value is consumed by deserializeNull and not added, so
                        // members a, empty and b give a list of two strings, a and b.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MAJORENGINEVERSION_DESCRIPTOR.index -> builder.majorEngineVersion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Each member is a full CharacterSet struct, which deserializeCharacterSetDocument
                // reads on the shared deserializer and returns before hasNextElement checks for
                // the next one.
                SUPPORTEDCHARACTERSETS_DESCRIPTOR.index -> builder.supportedCharacterSets = deserializer.deserializeList(SUPPORTEDCHARACTERSETS_DESCRIPTOR) {
                    val col0 = mutableListOf<CharacterSet>()
                    while (hasNextElement()) {
                        // When nextHasValue is false, deserializeNull consumes the empty member so
                        // that the next hasNextElement call starts at the following one.
                        if (nextHasValue()) col0.add(deserializeCharacterSetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // This follows the same string-list pattern as ExportableLogTypes, so a list
                // element with no members gives an empty list rather than leaving the property
                // unset.
                SUPPORTEDENGINEMODES_DESCRIPTOR.index -> builder.supportedEngineModes = deserializer.deserializeList(SUPPORTEDENGINEMODES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                SUPPORTEDFEATURENAMES_DESCRIPTOR.index -> builder.supportedFeatureNames = deserializer.deserializeList(SUPPORTEDFEATURENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                // Nchar character sets use the same CharacterSet member name and helper as
                // SupportedCharacterSets but land in a separate property.
                SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR.index -> builder.supportedNcharCharacterSets = deserializer.deserializeList(SUPPORTEDNCHARCHARACTERSETS_DESCRIPTOR) {
                    val col0 = mutableListOf<CharacterSet>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeCharacterSetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Members named Timezone are each read by deserializeTimezoneDocument, and empty
                // members are dropped as in the other lists.
                SUPPORTEDTIMEZONES_DESCRIPTOR.index -> builder.supportedTimezones = deserializer.deserializeList(SUPPORTEDTIMEZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<Timezone>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeTimezoneDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // These five flags are read with deserializeBoolean and are set only when their
                // element is present.
                SUPPORTSBABELFISH_DESCRIPTOR.index -> builder.supportsBabelfish = deserializeBoolean()
                SUPPORTSGLOBALDATABASES_DESCRIPTOR.index -> builder.supportsGlobalDatabases = deserializeBoolean()
                SUPPORTSLOGEXPORTSTOCLOUDWATCHLOGS_DESCRIPTOR.index -> builder.supportsLogExportsToCloudwatchLogs = deserializeBoolean()
                SUPPORTSPARALLELQUERY_DESCRIPTOR.index -> builder.supportsParallelQuery = deserializeBoolean()
                SUPPORTSREADREPLICA_DESCRIPTOR.index -> builder.supportsReadReplica = deserializeBoolean()
                // Tag members are read into col0 one struct at a time by deserializeTagDocument.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // ValidUpgradeTarget is the list element itself, with members named UpgradeTarget,
                // each read by deserializeUpgradeTargetDocument.
                VALIDUPGRADETARGET_DESCRIPTOR.index -> builder.validUpgradeTarget = deserializer.deserializeList(VALIDUPGRADETARGET_DESCRIPTOR) {
                    val col0 = mutableListOf<UpgradeTarget>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeUpgradeTargetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A null from findNextFieldIndex means no children remain, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A child that repeats, whether list or scalar, replaces the earlier value, so only the last
    // occurrence reaches build.
    return builder.build()
}
