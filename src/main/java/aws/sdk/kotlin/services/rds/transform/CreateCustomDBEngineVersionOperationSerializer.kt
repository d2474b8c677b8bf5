/*
 * Builds the form-url-encoded request body for the CreateCustomDBEngineVersion action. Field
 * descriptors map each request property to its parameter name, and an object descriptor groups
 * them with fixed Action and Version parameters. serializeStruct then writes the non-null
 * properties into the serializer, and its accumulated bytes are returned. Each tag is written
 * through serializeTagDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CreateCustomDbEngineVersionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCustomDBEngineVersionOperationBody(context: ExecutionContext, input: CreateCustomDbEngineVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Each descriptor pairs a serial kind with the exact parameter name written to the body, so
    // changing a name string changes what the service receives.
    val DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseInstallationFilesS3BucketName"))
    val DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DatabaseInstallationFilesS3Prefix"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EngineVersion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KMSKeyId"))
    val MANIFEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Manifest"))
    // Tags is declared as a list whose entries are written under the member name Tag rather than
    // as a plain string.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))

    // Every field descriptor must be registered here for serializeStruct to write it under this
    // object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateCustomDBEngineVersionMessage"))
        // The QueryLiteral traits add constant Action and Version parameters to every body,
        // whatever the request contains.
        trait(QueryLiteral("Action", "CreateCustomDBEngineVersion"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MANIFEST_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so an unset value produces no parameter at all
        // rather than an empty one.
        input.databaseInstallationFilesS3BucketName?.let { field(DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR, it) }
        input.databaseInstallationFilesS3Prefix?.let { field(DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.manifest?.let { field(MANIFEST_DESCRIPTOR, it) }
        // A null tag list writes nothing, while an empty list still opens listField with no
        // entries.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (tag in input.tags) {
                    // Each tag is wrapped with serializeTagDocument so its members are written as
                    // one entry inside the Tags list.
                    serializeSdkSerializable(asSdkSerializable(tag, ::serializeTagDocument))
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct has returned and the whole struct has been
    // written.
    return serializer.toByteArray()
}
