/*
 * Produces the request body for CopyDBParameterGroup as form-url bytes. The object descriptor
 * supplies the fixed Action and Version pairs, each non-null string member becomes one key, and
 * tags are written as a list whose elements are serialized by serializeTagDocument.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CopyDbParameterGroupRequest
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
 * Builds the form-url body for the CopyDBParameterGroup query action. Null input members are left out.
 */
internal fun serializeCopyDBParameterGroupOperationBody(context: ExecutionContext, input: CopyDbParameterGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val SOURCEDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceDBParameterGroupIdentifier"))
    // FormUrlCollectionName("Tag") names each list entry, so tags go out under prefixes like
    // Tags.Tag.1 and Tags.Tag.2. serializeTagDocument supplies the keys nested under each prefix.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"), FormUrlCollectionName("Tag"))
    val TARGETDBPARAMETERGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetDBParameterGroupDescription"))
    val TARGETDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TargetDBParameterGroupIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CopyDBParameterGroupMessage"))
        // The QueryLiteral traits add the same Action and Version pairs to every body, whatever
        // the input holds.
        trait(QueryLiteral("Action", "CopyDBParameterGroup"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(SOURCEDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETDBPARAMETERGROUPDESCRIPTION_DESCRIPTOR)
        field(TARGETDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceDbParameterGroupIdentifier?.let { field(SOURCEDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR, it) }
        // A null tag list writes nothing. A non-null list goes through listField even when it is
        // empty.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // asSdkSerializable pairs each tag with serializeTagDocument, so the list writer
                // calls that function for each element in list order.
                for (el0 in input.tags) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.targetDbParameterGroupDescription?.let { field(TARGETDBPARAMETERGROUPDESCRIPTION_DESCRIPTOR, it) }
        input.targetDbParameterGroupIdentifier?.let { field(TARGETDBPARAMETERGROUPIDENTIFIER_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, when every field has been written.
    return serializer.toByteArray()
}
