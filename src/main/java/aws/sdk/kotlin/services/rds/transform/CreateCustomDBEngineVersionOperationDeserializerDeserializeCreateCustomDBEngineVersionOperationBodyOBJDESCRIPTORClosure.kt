/*
 * Builds the object descriptor for the CreateCustomDBEngineVersionResult XML element. The closure
 * first sets the RDS XML namespace and the element name as traits. It then registers twenty-five
 * field descriptors, from creation time through valid upgrade targets. It makes no descriptors of
 * its own: every one comes in through the constructor. A deserializer that reads the result body
 * relies on this descriptor to know which child elements belong to the result.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.DslBuilder
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Each constructor property holds one field descriptor for the result body, and each is passed to
 * the builder exactly once in invoke. A descriptor that is added here but not registered in invoke
 * would not be part of the built object descriptor.
 */
internal class CreateCustomDBEngineVersionOperationDeserializerDeserializeCreateCustomDBEngineVersionOperationBodyOBJDESCRIPTORClosure(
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
    val validUpgradeTargetDescriptor: SdkFieldDescriptor
) : (DslBuilder) -> Unit {
    override fun invoke(builder: DslBuilder) {
        // The namespace trait carries the RDS document namespace URI, so the element is described
        // as belonging to that XML namespace.
        builder.trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        // This sets the element name the descriptor stands for. It is the inner result element,
        // not the outer response element, which the wrapper descriptor describes.
        builder.trait(XmlSerialName("CreateCustomDBEngineVersionResult"))
        // The fields are registered in the same order as the constructor parameters, so a new
        // field needs both a parameter and a matching field call.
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
        builder.field(validUpgradeTargetDescriptor)
    }
}
