/*
 * Parses the HTTP reply to DescribeDBLogFiles. A failing status is passed to the shared RDS error
 * thrower, and a successful body is read whole and walked as XML to fill the list of log file
 * details and the Marker string. The class method sets the order, the top-level parser does the
 * XML walk, and each list item is built by deserializeDescribeDbLogFilesDetailsDocument with the
 * same deserializer.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesDetails
import aws.sdk.kotlin.services.rds.model.DescribeDbLogFilesResponse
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
 * Makes a new builder per reply, so no data is shared between calls.
 */
class DescribeDBLogFilesOperationDeserializer : HttpDeserialize<DescribeDbLogFilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbLogFilesResponse {
        if (!response.status.isSuccess()) {
            throwDescribeDbLogFilesError(context, response)
        }
        val builder = DescribeDbLogFilesResponse.Builder()
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBLogFilesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbLogFilesError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBLogFilesOperationBody(builder: DescribeDbLogFilesResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DescribeDBLogFiles")
    val DESCRIBEDBLOGFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DescribeDBLogFiles"), XmlCollectionName("DescribeDBLogFilesDetails"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBLogFilesResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DESCRIBEDBLOGFILES_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIBEDBLOGFILES_DESCRIPTOR.index -> builder.describeDbLogFiles = deserializer.deserializeList(DESCRIBEDBLOGFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<DescribeDbLogFilesDetails>()
                    // Null items are consumed and dropped. A wrapper with no items yields an empty
                    // list rather than an unset member.
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeDescribeDbLogFilesDetailsDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Marker is read as a string when present; if the element is missing, the
                // builder's marker is not touched.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // A null index means the result element has no more children, which ends the loop
                // and the struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
