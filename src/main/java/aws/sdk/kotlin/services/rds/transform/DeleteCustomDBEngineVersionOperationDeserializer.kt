/*
 * Turns the HTTP response of the DeleteCustomDBEngineVersion call into a
 * DeleteCustomDbEngineVersionResponse. A non-success status goes to the shared RDS error helper,
 * which never returns. Otherwise the body bytes, when present, are read by
 * deserializeDeleteCustomDBEngineVersionOperationBody. That function opens the
 * DeleteCustomDBEngineVersionResult element on the deserializer returned by
 * queryResultDeserializer. It copies twelve declared children onto the caller's builder: mostly
 * text, plus a timestamp and a tag list.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteCustomDbEngineVersionResponse
import aws.sdk.kotlin.services.rds.model.Tag
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The class holds no state. deserialize is its entry point, and it suspends because the body is
 * read with readAll.
 */
class DeleteCustomDBEngineVersionOperationDeserializer : HttpDeserialize<DeleteCustomDbEngineVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCustomDbEngineVersionResponse {
        // The status is checked first, so an error body is never passed to the result reader.
        if (!response.status.isSuccess()) {
            throwDeleteCustomDbEngineVersionError(context, response)
        }
        val builder = DeleteCustomDbEngineVersionResponse.Builder()
        // A null from readAll leaves every member of the builder as it was, and the response is
        // built from that untouched builder.
        response.body.readAll()?.let { payload ->
            deserializeDeleteCustomDBEngineVersionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * The return type is Nothing, so callers can rely on this call never returning normally.
 */
internal suspend fun throwDeleteCustomDbEngineVersionError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDeleteCustomDBEngineVersionOperationBody(builder: DeleteCustomDbEngineVersionResponse.Builder, payload: ByteArray) {
    // The operation name is passed along with the bytes, and the struct read below expects the
    // DeleteCustomDBEngineVersionResult element.
    val deserializer = queryResultDeserializer(payload, "DeleteCustomDBEngineVersion")
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CreateTime"))
    val DBENGINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionArn"))
    val DBENGINEVERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBEngineVersionDescription"))
    val DBPARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBParameterGroupFamily"))
    val DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3BucketName"))
    val DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DatabaseInstallationFilesS3Prefix"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // XML names are case-sensitive, so this KMSKeyId descriptor is distinct from the KmsKeyId
    // spelling used by the snapshot reader.
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KMSKeyId"))
    val MAJORENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MajorEngineVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TagList"), XmlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteCustomDBEngineVersionResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CREATETIME_DESCRIPTOR)
        field(DBENGINEVERSIONARN_DESCRIPTOR)
        field(DBENGINEVERSIONDESCRIPTION_DESCRIPTOR)
        field(DBPARAMETERGROUPFAMILY_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR)
        field(DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAJORENGINEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreateTime text is parsed with Instant.fromIso8601. A parse failure is not
                // caught, and it leaves the caller's builder partly filled with whatever children
                // came earlier.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString().let { Instant.fromIso8601(it) }
                DBENGINEVERSIONARN_DESCRIPTOR.index -> builder.dbEngineVersionArn = deserializeString()
                DBENGINEVERSIONDESCRIPTION_DESCRIPTOR.index -> builder.dbEngineVersionDescription = deserializeString()
                DBPARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.dbParameterGroupFamily = deserializeString()
                DATABASEINSTALLATIONFILESS3BUCKETNAME_DESCRIPTOR.index -> builder.databaseInstallationFilesS3BucketName = deserializeString()
                DATABASEINSTALLATIONFILESS3PREFIX_DESCRIPTOR.index -> builder.databaseInstallationFilesS3Prefix = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MAJORENGINEVERSION_DESCRIPTOR.index -> builder.majorEngineVersion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A fresh list is built for each TagList occurrence, so a repeated wrapper
                // replaces the earlier list.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Empty Tag items are consumed and dropped. Three Tag items with one empty
                        // give a two-element tagList. A TagList with no items gives an empty list
                        // rather than leaving the member unset.
                        if (nextHasValue()) col0.add(deserializeTagDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Unknown children are skipped, so extra elements in the result do not stop the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
