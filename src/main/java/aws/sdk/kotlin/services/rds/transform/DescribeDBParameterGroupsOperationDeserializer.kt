/*
 * Turns an HTTP response for DescribeDBParameterGroups into a DescribeDbParameterGroupsResponse.
 * The deserializer class checks the status first, and any non-success status is handed to the
 * shared throwRdsError. Otherwise it reads the whole body and passes it to
 * deserializeDescribeDBParameterGroupsOperationBody, which fills the builder from the
 * DescribeDBParameterGroupsResult XML structure. The builder is built only after parsing, so
 * fields absent from the XML stay unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbParameterGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.sdk.kotlin.services.rds.model.DbParameterGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class DescribeDBParameterGroupsOperationDeserializer : HttpDeserialize<DescribeDbParameterGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbParameterGroupsResponse {
        // The error path returns Nothing, so control never reaches the builder when the status is
        // not a success.
        if (!response.status.isSuccess()) {
            throwDescribeDbParameterGroupsError(context, response)
        }

        val builder = DescribeDbParameterGroupsResponse.Builder()

        val payload = response.body.readAll()
        // With a null body, no parsing is done and an empty response object is built.
        if (payload != null) {
            deserializeDescribeDBParameterGroupsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Error decoding is shared with the other RDS operations through throwRdsError, which never
 * returns normally.
 */
internal suspend fun throwDescribeDbParameterGroupsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBParameterGroupsOperationBody(builder: DescribeDbParameterGroupsResponse.Builder, payload: ByteArray) {
    // The operation name is passed so the query-result deserializer can position itself for this
    // operation's result.
    val deserializer = queryResultDeserializer(payload, "DescribeDBParameterGroups")
    val DBPARAMETERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBParameterGroups"), XmlCollectionName("DBParameterGroup"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBParameterGroupsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBPARAMETERGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unrecognized elements are
        // skipped rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each DBParameterGroup element is parsed by deserializeDbParameterGroupDocument.
                // Elements without a value are consumed by deserializeNull and left out, so the
                // list holds only parsed groups.
                DBPARAMETERGROUPS_DESCRIPTOR.index -> builder.dbParameterGroups = deserializer.deserializeList(DBPARAMETERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbParameterGroup>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDbParameterGroupDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Marker is copied as a plain string, with no further processing.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
