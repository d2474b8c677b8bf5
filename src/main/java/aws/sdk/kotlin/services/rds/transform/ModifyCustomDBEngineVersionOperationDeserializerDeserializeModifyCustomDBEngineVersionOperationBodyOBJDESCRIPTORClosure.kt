/*
 * Describes the XML shape of the ModifyCustomDBEngineVersionResult element to the deserializer.
 * The closure receives twenty-five field descriptors built elsewhere. When applied to an
 * SdkObjectDescriptor builder, it attaches an XML namespace and the element name, then registers
 * each descriptor as a field. The resulting object descriptor is what lets the XML deserializer
 * tie child elements of the result to those fields.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Only holds the descriptors and builds nothing itself; the work happens when invoke is called on
 * a DSL builder.
 */
internal class ModifyCustomDBEngineVersionOperationDeserializerDeserializeModifyCustomDBEngineVersionOperationBodyOBJDESCRIPTORClosure(
        val createTimeDescriptor: SdkFieldDescriptor,
        val dbEngineDescriptionDescriptor: SdkFieldDescriptor,
        val dbEngineVersionArnDescriptor: SdkFieldDescriptor,
        val dbEngineVersionDescriptionDescriptor: SdkFieldDescriptor,
        val dbParameterGroupFamilyDescriptor: SdkFieldDescriptor,
        val databaseInstallationFilesS3BucketNameDescriptor: SdkFieldDescriptor,
        val databaseInstallationFilesS3PrefixDescriptor: SdkFieldDescriptor,
        val defaultCharacterSetDescriptor: SdkFieldDescriptor,
        val engineDescriptor: SdkFieldDescriptor,
        val engineVersionDescriptor: SdkFieldDescriptor,
        val exportableLogTypesDescriptor: SdkFieldDescriptor,
        val kmsKeyIdDescriptor: SdkFieldDescriptor,
        val majorEngineVersionDescriptor: SdkFieldDescriptor,
        val statusDescriptor: SdkFieldDescriptor,
        val supportedCharacterSetsDescriptor: SdkFieldDescriptor,
        val supportedEngineModesDescriptor: SdkFieldDescriptor,
        val supportedFeatureNamesDescriptor: SdkFieldDescriptor,
        val supportedNcharCharacterSetsDescriptor: SdkFieldDescriptor,
        val supportedTimezonesDescriptor: SdkFieldDescriptor,
        val supportsGlobalDatabasesDescriptor: SdkFieldDescriptor,
        val supportsLogExportsToCloudwatchLogsDescriptor: SdkFieldDescriptor,
        val supportsParallelQueryDescriptor: SdkFieldDescriptor,
        val supportsReadReplicaDescriptor: SdkFieldDescriptor,
        val tagListDescriptor: SdkFieldDescriptor,
        val validUpgradeTargetDescriptor: SdkFieldDescriptor,
    ) : (SdkObjectDescriptor.DslBuilder) -> Unit  {
    // Traits are attached before any field, and the fields are added in the same sequence as the
    // constructor parameters.
    override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
        // The namespace is a fixed literal, so this descriptor only describes elements declared in
        // that namespace.
        builder.trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        // The serial name binds this object descriptor to elements named
        // ModifyCustomDBEngineVersionResult rather than to the outer response.
        builder.trait(XmlSerialName("ModifyCustomDBEngineVersionResult"))
        builder.field(createTimeDescriptor)
        builder.field(dbEngineDescriptionDescriptor)
        builder.field(dbEngineVersionArnDescriptor)
        builder.field(dbEngineVersionDescriptionDescriptor)
        builder.field(dbParameterGroupFamilyDescriptor)
        builder.field(databaseInstallationFilesS3BucketNameDescriptor)
        builder.field(databaseInstallationFilesS3PrefixDescriptor)
        builder.field(defaultCharacterSetDescriptor)
        builder.field(engineDescriptor)
        builder.field(engineVersionDescriptor)
        builder.field(exportableLogTypesDescriptor)
        builder.field(kmsKeyIdDescriptor)
        builder.field(majorEngineVersionDescriptor)
        builder.field(statusDescriptor)
        builder.field(supportedCharacterSetsDescriptor)
        builder.field(supportedEngineModesDescriptor)
        builder.field(supportedFeatureNamesDescriptor)
        builder.field(supportedNcharCharacterSetsDescriptor)
        builder.field(supportedTimezonesDescriptor)
        builder.field(supportsGlobalDatabasesDescriptor)
        builder.field(supportsLogExportsToCloudwatchLogsDescriptor)
        builder.field(supportsParallelQueryDescriptor)
        builder.field(supportsReadReplicaDescriptor)
        builder.field(tagListDescriptor)
        // Any descriptor not registered here is absent from the object descriptor, so the
        // deserializer has no field to map its element to.
        builder.field(validUpgradeTargetDescriptor)

    }

}
