/*
 * Builds the form-URL-encoded request body for the RDS CopyDBSnapshot call from a
 * CopyDbSnapshotRequest. Field descriptors pair each request property with its wire name and kind.
 * An object descriptor gathers those fields along with fixed Action and Version literals.
 * serializeStruct then writes each property that is set, in the order listed, and the finished
 * bytes are returned. Tag list elements are handed to serializeTagDocument rather than written
 * inline.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbSnapshotRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * The context parameter is not read in this body, so the output depends only on the input request.
 */
internal fun serializeCopyDBSnapshotOperationBody(context: ExecutionContext, input: CopyDbSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val COPYTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("CopyTags"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val OPTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionGroupName"))
    val PRESIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreSignedUrl"))
    val SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceDBSnapshotIdentifier"))
    // Tags is the only list-kind field here; its FormUrlCollectionName trait gives each list
    // member the name Tag when the list is flattened into form keys.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val TARGETCUSTOMAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetCustomAvailabilityZone"))
    val TARGETDBSNAPSHOTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetDBSnapshotIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CopyDBSnapshotMessage"))
        // Action and Version are QueryLiteral traits on the object rather than fields, so they go
        // into every body no matter which request properties are null.
        trait(QueryLiteral("Action", "CopyDBSnapshot"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(COPYTAGS_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(OPTIONGROUPNAME_DESCRIPTOR)
        field(PRESIGNEDURL_DESCRIPTOR)
        field(SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETCUSTOMAVAILABILITYZONE_DESCRIPTOR)
        field(TARGETDBSNAPSHOTIDENTIFIER_DESCRIPTOR)
    }
    // Every property is checked for null before being written, so an unset property is left out of
    // the body entirely rather than sent with an empty value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputCopyTags = input.copyTags
        if (inputCopyTags != null) {
            field(COPYTAGS_DESCRIPTOR, inputCopyTags)
        }
        val inputKmsKeyId = input.kmsKeyId
        if (inputKmsKeyId != null) {
            field(KMSKEYID_DESCRIPTOR, inputKmsKeyId)
        }
        val inputOptionGroupName = input.optionGroupName
        if (inputOptionGroupName != null) {
            field(OPTIONGROUPNAME_DESCRIPTOR, inputOptionGroupName)
        }
        val inputPreSignedUrl = input.preSignedUrl
        if (inputPreSignedUrl != null) {
            field(PRESIGNEDURL_DESCRIPTOR, inputPreSignedUrl)
        }
        val inputSourceDbSnapshotIdentifier = input.sourceDbSnapshotIdentifier
        if (inputSourceDbSnapshotIdentifier != null) {
            field(SOURCEDBSNAPSHOTIDENTIFIER_DESCRIPTOR, inputSourceDbSnapshotIdentifier)
        }
        val inputTags = input.tags
        if(inputTags != null) {
            // A null tags list skips the field, but a non-null empty list still opens listField
            // and simply writes no elements.
            listField(TAGS_DESCRIPTOR) {
                for(element0 in inputTags) {
                    // Each Tag is wrapped with asSdkSerializable so that serializeTagDocument
                    // writes its members inside the current list entry.
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        val inputTargetCustomAvailabilityZone = input.targetCustomAvailabilityZone
        if (inputTargetCustomAvailabilityZone != null) {
            field(TARGETCUSTOMAVAILABILITYZONE_DESCRIPTOR, inputTargetCustomAvailabilityZone)
        }
        val inputTargetDbSnapshotIdentifier = input.targetDbSnapshotIdentifier
        if (inputTargetDbSnapshotIdentifier != null) {
            field(TARGETDBSNAPSHOTIDENTIFIER_DESCRIPTOR, inputTargetDbSnapshotIdentifier)
        }
    }
    // This runs only after serializeStruct has returned, so the byte array holds the whole struct,
    // including the literals.
    return serializer.toByteArray()
}
