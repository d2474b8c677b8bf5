/*
 * Turns the HTTP response of a DescribeDBProxyTargets call into a DescribeDbProxyTargetsResponse,
 * or hands a failed one to throwRdsError through throwDescribeDbProxyTargetsError. On success the
 * whole body is read as bytes, and deserializeDescribeDBProxyTargetsOperationBody fills a shared
 * builder with the Marker and the Targets list before it is built.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.sdk.kotlin.services.rds.model.DbProxyTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DescribeDBProxyTargetsOperationDeserializer : HttpDeserialize<DescribeDbProxyTargetsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbProxyTargetsResponse {
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so a non-success status never reaches the
            // builder below.
            throwDescribeDbProxyTargetsError(context, response)
        }
        val builder = DescribeDbProxyTargetsResponse.Builder()
        // A null body is not an error: the builder is built untouched, so marker and targets keep
        // whatever defaults the builder has.
        response.body.readAll()?.let { payload ->
            deserializeDescribeDBProxyTargetsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeDbProxyTargetsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

internal fun deserializeDescribeDBProxyTargetsOperationBody(builder: DescribeDbProxyTargetsResponse.Builder, payload: ByteArray) {
    // The payload and the operation name are passed to queryResultDeserializer, and only the
    // fields described below are read from what it returns.
    val deserializer = queryResultDeserializer(payload, "DescribeDBProxyTargets")
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBProxyTargetsResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(MARKER_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive until findNextFieldIndex returns null.
        // Unknown elements are skipped. A repeated Marker overwrites the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<DbProxyTarget>()
                    while (hasNextElement()) {
                        // Nil entries are consumed but not added. For example, three Targets
                        // elements with one nil give a two-item list.
                        if (nextHasValue()) col0.add(deserializeDbProxyTargetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
