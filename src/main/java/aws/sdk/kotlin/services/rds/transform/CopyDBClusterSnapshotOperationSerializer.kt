/*
 * Encodes a CopyDbClusterSnapshotRequest as a form-URL-encoded request body. Field descriptors are
 * built first, grouped into an object descriptor that also carries the Action and Version
 * literals, and then used inside serializeStruct to write each input property that is set. Tag
 * elements are written by serializeTagDocument, and the finished bytes come back from the
 * serializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbClusterSnapshotRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCopyDBClusterSnapshotOperationBody(context: ExecutionContext, input: CopyDbClusterSnapshotRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CopyTagsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("CopyTags"))
    val KmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("KmsKeyId"))
    val PreSignedUrlDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PreSignedUrl"))
    val SourceDBClusterSnapshotIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceDBClusterSnapshotIdentifier"))
    // The collection name "Tag" names each element of the Tags list, separate from the list's own
    // serial name.
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val TargetDBClusterSnapshotIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetDBClusterSnapshotIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CopyDBClusterSnapshotMessage"))
        // The QueryLiteral traits are fixed pairs on the object descriptor, so every body names
        // this operation and API version whatever the input holds.
        trait(QueryLiteral("Action", "CopyDBClusterSnapshot"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(CopyTagsDescriptor)
        field(KmsKeyIdDescriptor)
        field(PreSignedUrlDescriptor)
        field(SourceDBClusterSnapshotIdentifierDescriptor)
        field(TagsDescriptor)
        field(TargetDBClusterSnapshotIdentifierDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each optional property is written only when non-null, so unset values leave no key in
        // the body at all.
        input.copyTags?.let { field(CopyTagsDescriptor, it) }
        input.kmsKeyId?.let { field(KmsKeyIdDescriptor, it) }
        input.preSignedUrl?.let { field(PreSignedUrlDescriptor, it) }
        input.sourceDbClusterSnapshotIdentifier?.let { field(SourceDBClusterSnapshotIdentifierDescriptor, it) }
        // Only a null list is skipped here; an empty list still opens listField with no elements.
        if (input.tags != null) {
            listField(TagsDescriptor) {
                for (el in input.tags) {
                    // Each tag is wrapped with asSdkSerializable so serializeTagDocument writes
                    // its members inside the current list element.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.targetDbClusterSnapshotIdentifier?.let { field(TargetDBClusterSnapshotIdentifierDescriptor, it) }
    }

    // The bytes are read only after serializeStruct has finished writing every field.
    return serializer.toByteArray()
}
