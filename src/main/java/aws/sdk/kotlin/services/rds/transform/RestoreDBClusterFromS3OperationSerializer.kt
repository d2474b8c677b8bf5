/*
 * Turns a RestoreDbClusterFromS3Request into the form-url-encoded body of a query-style RDS call
 * and returns it as bytes. The function first builds one field descriptor per request property. It
 * then registers them all on an object descriptor that also carries the message name and the
 * Action and Version literals. Next it opens a struct on a new FormUrlSerializer and writes each
 * non-null property through its descriptor: scalars through field, string lists through listField
 * and serializeString, and tags and the scaling configuration through serializeTagDocument and
 * serializeServerlessV2ScalingConfigurationDocument. The descriptors must exist before beginStruct
 * runs, and endStruct closes the struct before toByteArray reads the bytes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.RestoreDbClusterFromS3Request
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeRestoreDBClusterFromS3OperationBody(context: ExecutionContext, input: RestoreDbClusterFromS3Request): ByteArray {
    // The serializer and every descriptor are local to the call, so each request body starts from
    // an empty buffer and nothing is shared between calls.
    val serializer = FormUrlSerializer()
    // FormUrlSerialName gives the key written for the property, and FormUrlCollectionName names
    // each element of the list. AvailabilityZones, Tags and VpcSecurityGroupIds have a collection
    // name; EnableCloudwatchLogsExports does not, so it gets the serializer's default element
    // naming.
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
    // Each SerialKind is kept in line with the Kotlin type later handed to field. For example,
    // BacktrackWindow is a Long, BackupRetentionPeriod and Port are Integers, and the on/off flags
    // are Booleans.
    val BACKTRACKWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, FormUrlSerialName("BacktrackWindow"))
    val BACKUPRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("BackupRetentionPeriod"))
    val CHARACTERSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CharacterSetName"))
    val COPYTAGSTOSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("CopyTagsToSnapshot"))
    val DBCLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterIdentifier"))
    val DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBClusterParameterGroupName"))
    val DBSUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DBSubnetGroupName"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseName"))
    val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeletionProtection"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Domain"))
    val DOMAINIAMROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DomainIAMRoleName"))
    // This list descriptor has no collection name, unlike the other three list descriptors, so its
    // element keys follow the serializer's default.
    val ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("EnableCloudwatchLogsExports"))
    val ENABLEIAMDATABASEAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("EnableIAMDatabaseAuthentication"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUserPassword"))
    val MASTERUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MasterUsername"))
    val OPTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionGroupName"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Port"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreferredMaintenanceWindow"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3BucketName"))
    val S3INGESTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3IngestionRoleArn"))
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3Prefix"))
    // Struct kind means the value is not a single scalar; its nested keys come from the document
    // function passed alongside it when the field is written.
    val SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ServerlessV2ScalingConfiguration"))
    val SOURCEENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceEngine"))
    val SOURCEENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceEngineVersion"))
    val STORAGEENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("StorageEncrypted"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("VpcSecurityGroupIds"), FormUrlCollectionName("VpcSecurityGroupId"))
    // The object descriptor groups every field descriptor under one message shape. A new property
    // needs both a descriptor here and a matching write in the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RestoreDBClusterFromS3Message"))
        // These QueryLiteral traits attach fixed Action and Version pairs to the message,
        // independent of any input value.
        trait(QueryLiteral("Action", "RestoreDBClusterFromS3"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(BACKTRACKWINDOW_DESCRIPTOR)
        field(BACKUPRETENTIONPERIOD_DESCRIPTOR)
        field(CHARACTERSETNAME_DESCRIPTOR)
        field(COPYTAGSTOSNAPSHOT_DESCRIPTOR)
        field(DBCLUSTERIDENTIFIER_DESCRIPTOR)
        field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(DBSUBNETGROUPNAME_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DELETIONPROTECTION_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(DOMAINIAMROLENAME_DESCRIPTOR)
        field(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR)
        field(ENABLEIAMDATABASEAUTHENTICATION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
        field(MASTERUSERNAME_DESCRIPTOR)
        field(OPTIONGROUPNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3INGESTIONROLEARN_DESCRIPTOR)
        field(S3PREFIX_DESCRIPTOR)
        field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR)
        field(SOURCEENGINE_DESCRIPTOR)
        field(SOURCEENGINEVERSION_DESCRIPTOR)
        field(STORAGEENCRYPTED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }

    // apply runs all writes on the struct serializer returned by beginStruct. Every property sits
    // behind ?.let, so a null property writes nothing and its key is absent from the body. Writes
    // follow the same order as the descriptors.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list skips the key entirely. An empty list still calls listField, but the loop
        // inside adds no elements.
        input.availabilityZones?.let { availabilityZones0 ->
            listField(AVAILABILITYZONES_DESCRIPTOR) {
                // Elements are written in list order. For example, a list of two zones produces
                // two string entries under the AvailabilityZones key, named with the
                // AvailabilityZone collection name.
                for (availabilityZones1 in availabilityZones0) {
                    serializeString(availabilityZones1)
                }
            }
        }
        // Example: backtrackWindow = 3600L is written as a Long under BacktrackWindow, while null
        // leaves BacktrackWindow out of the body.
        input.backtrackWindow?.let { backtrackWindow0 ->
            field(BACKTRACKWINDOW_DESCRIPTOR, backtrackWindow0)
        }
        // Integer values such as backupRetentionPeriod and, later, port use the Int overload of
        // field, which matches their Integer descriptors.
        input.backupRetentionPeriod?.let { backupRetentionPeriod0 ->
            field(BACKUPRETENTIONPERIOD_DESCRIPTOR, backupRetentionPeriod0)
        }
        input.characterSetName?.let { characterSetName0 ->
            field(CHARACTERSETNAME_DESCRIPTOR, characterSetName0)
        }
        // Boolean flags are written only when set, so false is sent explicitly and null is not
        // sent at all.
        input.copyTagsToSnapshot?.let { copyTagsToSnapshot0 ->
            field(COPYTAGSTOSNAPSHOT_DESCRIPTOR, copyTagsToSnapshot0)
        }
        input.dbClusterIdentifier?.let { dbClusterIdentifier0 ->
            field(DBCLUSTERIDENTIFIER_DESCRIPTOR, dbClusterIdentifier0)
        }
        input.dbClusterParameterGroupName?.let { dbClusterParameterGroupName0 ->
            field(DBCLUSTERPARAMETERGROUPNAME_DESCRIPTOR, dbClusterParameterGroupName0)
        }
        input.dbSubnetGroupName?.let { dbSubnetGroupName0 ->
            field(DBSUBNETGROUPNAME_DESCRIPTOR, dbSubnetGroupName0)
        }
        input.databaseName?.let { databaseName0 ->
            field(DATABASENAME_DESCRIPTOR, databaseName0)
        }
        input.deletionProtection?.let { deletionProtection0 ->
            field(DELETIONPROTECTION_DESCRIPTOR, deletionProtection0)
        }
        input.domain?.let { domain0 ->
            field(DOMAIN_DESCRIPTOR, domain0)
        }
        input.domainIamRoleName?.let { domainIamRoleName0 ->
            field(DOMAINIAMROLENAME_DESCRIPTOR, domainIamRoleName0)
        }
        // Each log type is written as a plain string, in the order the caller supplied.
        input.enableCloudwatchLogsExports?.let { enableCloudwatchLogsExports0 ->
            listField(ENABLECLOUDWATCHLOGSEXPORTS_DESCRIPTOR) {
                for (enableCloudwatchLogsExports1 in enableCloudwatchLogsExports0) {
                    serializeString(enableCloudwatchLogsExports1)
                }
            }
        }
        input.enableIamDatabaseAuthentication?.let { enableIamDatabaseAuthentication0 ->
            field(ENABLEIAMDATABASEAUTHENTICATION_DESCRIPTOR, enableIamDatabaseAuthentication0)
        }
        input.engine?.let { engine0 ->
            field(ENGINE_DESCRIPTOR, engine0)
        }
        input.engineVersion?.let { engineVersion0 ->
            field(ENGINEVERSION_DESCRIPTOR, engineVersion0)
        }
        input.kmsKeyId?.let { kmsKeyId0 ->
            field(KMSKEYID_DESCRIPTOR, kmsKeyId0)
        }
        input.masterUserPassword?.let { masterUserPassword0 ->
            field(MASTERUSERPASSWORD_DESCRIPTOR, masterUserPassword0)
        }
        input.masterUsername?.let { masterUsername0 ->
            field(MASTERUSERNAME_DESCRIPTOR, masterUsername0)
        }
        input.optionGroupName?.let { optionGroupName0 ->
            field(OPTIONGROUPNAME_DESCRIPTOR, optionGroupName0)
        }
        // Port is written only when non-null; no range check is made here, so any Int value
        // reaches the body unchanged.
        input.port?.let { port0 ->
            field(PORT_DESCRIPTOR, port0)
        }
        input.preferredBackupWindow?.let { preferredBackupWindow0 ->
            field(PREFERREDBACKUPWINDOW_DESCRIPTOR, preferredBackupWindow0)
        }
        input.preferredMaintenanceWindow?.let { preferredMaintenanceWindow0 ->
            field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, preferredMaintenanceWindow0)
        }
        input.s3BucketName?.let { s3BucketName0 ->
            field(S3BUCKETNAME_DESCRIPTOR, s3BucketName0)
        }
        input.s3IngestionRoleArn?.let { s3IngestionRoleArn0 ->
            field(S3INGESTIONROLEARN_DESCRIPTOR, s3IngestionRoleArn0)
        }
        input.s3Prefix?.let { s3Prefix0 ->
            field(S3PREFIX_DESCRIPTOR, s3Prefix0)
        }
        // This overload takes a serializer function reference, which writes the configuration's
        // own members as nested pairs under ServerlessV2ScalingConfiguration.
        input.serverlessV2ScalingConfiguration?.let { serverlessV2ScalingConfiguration0 ->
            field(SERVERLESSV2SCALINGCONFIGURATION_DESCRIPTOR, serverlessV2ScalingConfiguration0, ::serializeServerlessV2ScalingConfigurationDocument)
        }
        input.sourceEngine?.let { sourceEngine0 ->
            field(SOURCEENGINE_DESCRIPTOR, sourceEngine0)
        }
        input.sourceEngineVersion?.let { sourceEngineVersion0 ->
            field(SOURCEENGINEVERSION_DESCRIPTOR, sourceEngineVersion0)
        }
        input.storageEncrypted?.let { storageEncrypted0 ->
            field(STORAGEENCRYPTED_DESCRIPTOR, storageEncrypted0)
        }
        // Tags are structures, not strings, so each element needs its own nested serialization
        // rather than serializeString.
        input.tags?.let { tags0 ->
            listField(TAGS_DESCRIPTOR) {
                for (tags1 in tags0) {
                    // asSdkSerializable pairs each tag with serializeTagDocument, so the list
                    // writer can treat the tag as a serializable element that writes its own
                    // members.
                    serializeSdkSerializable(asSdkSerializable(tags1, ::serializeTagDocument))
                }
            }
        }
        // Security group ids are written as strings in list order, each named with the
        // VpcSecurityGroupId collection name.
        input.vpcSecurityGroupIds?.let { vpcSecurityGroupIds0 ->
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                for (vpcSecurityGroupIds1 in vpcSecurityGroupIds0) {
                    serializeString(vpcSecurityGroupIds1)
                }
            }
        }
    }.endStruct()

    // The returned array holds everything written to this serializer during the call.
    return serializer.toByteArray()
}
