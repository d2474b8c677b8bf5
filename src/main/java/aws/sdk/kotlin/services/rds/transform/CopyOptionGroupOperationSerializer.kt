/*
 * Encodes a CopyOptionGroupRequest as a form-url body for the CopyOptionGroup query action. The
 * object descriptor supplies the fixed Action and Version pairs, followed by the source
 * identifier, tags, target description and target identifier. Each member is written only when it
 * is non-null.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyOptionGroupRequest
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

/**
 * Builds the form-url body for the CopyOptionGroup query action. Null input members are left out.
 */
internal fun serializeCopyOptionGroupOperationBody(context: ExecutionContext, input: CopyOptionGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val SOURCEOPTIONGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceOptionGroupIdentifier"))
    // Tag entries are numbered from 1 under the Tag collection name, so two tags become Tags.Tag.1
    // and Tags.Tag.2, each expanded by serializeTagDocument.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val TARGETOPTIONGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetOptionGroupDescription"))
    val TARGETOPTIONGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetOptionGroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CopyOptionGroupMessage"))
        // These literal traits add the same Action and Version pairs to every body, whatever the
        // input holds.
        trait(QueryLiteral("Action", "CopyOptionGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(SOURCEOPTIONGROUPIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETOPTIONGROUPDESCRIPTION_DESCRIPTOR)
        field(TARGETOPTIONGROUPIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this fixed order. A null member adds no key, so the server sees
        // it as absent rather than empty.
        input.sourceOptionGroupIdentifier?.let { field(SOURCEOPTIONGROUPIDENTIFIER_DESCRIPTOR, it) }
        // A null tag list is skipped entirely. A non-null list, even an empty one, goes through
        // listField.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Each tag is wrapped with serializeTagDocument, so the list writer serializes
                // every element in list order.
                for (el0 in input.tags) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.targetOptionGroupDescription?.let { field(TARGETOPTIONGROUPDESCRIPTION_DESCRIPTOR, it) }
        input.targetOptionGroupIdentifier?.let { field(TARGETOPTIONGROUPIDENTIFIER_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has finished, so the bytes contain every field that was
    // written.
    return serializer.toByteArray()
}
