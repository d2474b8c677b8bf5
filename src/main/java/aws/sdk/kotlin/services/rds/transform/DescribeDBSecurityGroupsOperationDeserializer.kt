/*
 * Turns a DescribeDBSecurityGroups HTTP response into a DescribeDbSecurityGroupsResponse.
 * deserialize checks the status first and sends any non-success response to
 * throwDescribeDbSecurityGroupsError, which hands off to throwRdsError and is typed to never
 * return. On success the whole body is read and, when present, passed to the body function, which
 * fills a shared builder field by field. The builder is built only after that parsing finishes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbSecurityGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.sdk.kotlin.services.rds.model.DbSecurityGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DescribeDBSecurityGroupsOperationDeserializer : HttpDeserialize<DescribeDbSecurityGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbSecurityGroupsResponse {
        // The status check comes before any body read, so a failed call never reaches the result
        // parser or builds a response.
        if (!response.status.isSuccess()) {
            throwDescribeDbSecurityGroupsError(context, response)
        }

        val builder = DescribeDbSecurityGroupsResponse.Builder()
        // A null body skips parsing, and build() then returns a response whose fields are all
        // unset.
        response.body.readAll()?.let { deserializeDescribeDBSecurityGroupsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The Nothing return type means callers can rely on control never continuing past this call.
 */
internal suspend fun throwDescribeDbSecurityGroupsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBSecurityGroupsOperationBody(builder: DescribeDbSecurityGroupsResponse.Builder, payload: ByteArray) {
    // The operation name is passed to queryResultDeserializer, which supplies the reader that the
    // descriptors below are matched against.
    val deserializer = queryResultDeserializer(payload, "DescribeDBSecurityGroups")
    val DBSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBSecurityGroups"), XmlCollectionName("DBSecurityGroup"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBSecurityGroupsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBSECURITYGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null; unrecognised elements hit the else
        // branch and are skipped rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built each time this element is found, so a repeated
                // DBSecurityGroups element replaces the earlier value.
                DBSECURITYGROUPS_DESCRIPTOR.index -> builder.dbSecurityGroups = deserializer.deserializeList(DBSECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbSecurityGroup>()
                    while (hasNextElement()) {
                        // Entries without a value are consumed by deserializeNull and not added;
                        // for example three DBSecurityGroup entries with one empty give a list of
                        // two.
                        if (nextHasValue()) col0.add(deserializeDbSecurityGroupDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Marker is copied as a string; if absent, builder.marker stays unset.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
