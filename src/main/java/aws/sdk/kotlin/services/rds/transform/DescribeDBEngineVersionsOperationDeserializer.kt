/*
 * Parses the HTTP reply to DescribeDBEngineVersions into its response. The class checks the status
 * and hands failures to the shared RDS error thrower, then reads the body and lets the top-level
 * parser fill a builder with the list of engine versions and the Marker string. The list is built
 * element by element through deserializeDbEngineVersionDocument, reusing the same deserializer so
 * the reader's position carries through.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DbEngineVersion
import aws.sdk.kotlin.services.rds.model.DescribeDbEngineVersionsResponse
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

/**
 * Plugs into the HTTP operation as its HttpDeserialize step. A non-success status always ends in a
 * thrown error and never in a response.
 */
class DescribeDBEngineVersionsOperationDeserializer : HttpDeserialize<DescribeDbEngineVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbEngineVersionsResponse {
        if (!response.status.isSuccess()) {
            throwDescribeDbEngineVersionsError(context, response)
        }
        val builder = DescribeDbEngineVersionsResponse.Builder()
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBEngineVersionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbEngineVersionsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBEngineVersionsOperationBody(builder: DescribeDbEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBEngineVersions")
    // XmlCollectionName makes each list item a DBEngineVersion element inside DBEngineVersions.
    val DBENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBEngineVersions"), XmlCollectionName("DBEngineVersion"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBEngineVersionsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DBENGINEVERSIONS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBENGINEVERSIONS_DESCRIPTOR.index -> builder.dbEngineVersions = deserializer.deserializeList(DBENGINEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbEngineVersion>()
                    while (hasNextElement()) {
                        // A null item is consumed with deserializeNull but not added, so a list of
                        // three items where one is null yields a two-element dbEngineVersions.
                        if (nextHasValue()) col0.add(deserializeDbEngineVersionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Marker is copied as-is; if the element is absent, the builder's marker is never
                // assigned.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
