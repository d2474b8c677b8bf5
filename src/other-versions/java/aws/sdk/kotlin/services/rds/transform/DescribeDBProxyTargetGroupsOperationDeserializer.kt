/*
 * Converts a DescribeDBProxyTargetGroups HTTP response into either a
 * DescribeDbProxyTargetGroupsResponse or a thrown RdsException. On success, the XML body is first
 * stepped into its DescribeDBProxyTargetGroupsResult element inside the
 * DescribeDBProxyTargetGroupsResponse wrapper, and then Marker and TargetGroups are read into the
 * builder. On failure, the error body is parsed once. Its code picks one of three modeled fault
 * deserializers or a generic RdsException, and error metadata is attached to whatever is thrown.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.DbProxyTargetGroup
import aws.sdk.kotlin.services.rds.model.DescribeDbProxyTargetGroupsResponse
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class DescribeDBProxyTargetGroupsOperationDeserializer : HttpDeserialize<DescribeDbProxyTargetGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDbProxyTargetGroupsResponse {
        // The error path returns Nothing, so parsing below only runs for success statuses.
        if (!response.status.isSuccess()) throwDescribeDbProxyTargetGroupsError(context, response)

        val builder = DescribeDbProxyTargetGroupsResponse.builder()
        val payload = response.body.readAll()
        // An absent body yields a response with no fields set rather than an exception.
        if (payload != null) {
            deserializeDescribeDBProxyTargetGroupsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun deserializeDescribeDBProxyTargetGroupsOperationBody(builder: DescribeDbProxyTargetGroupsResponse.DslBuilder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val unwrapResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeDBProxyTargetGroupsResult"))
    val UNWRAPPED_RESULT_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBProxyTargetGroupsResponse"))
        field(unwrapResultDescriptor)
    }

    // The awsQuery result is wrapped in a <...Result> element that must come first
    val wrapper = deserializer.deserializeStruct(UNWRAPPED_RESULT_DESCRIPTOR)
    // The first field of the outer element must be the Result wrapper. Any other element, or none
    // at all, aborts with DeserializationException.
    if (wrapper.findNextFieldIndex() != unwrapResultDescriptor.index) {
        throw DeserializationException("failed to unwrap DescribeDBProxyTargetGroups response")
    }

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val TARGETGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("TargetGroups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(TARGETGROUPS_DESCRIPTOR)
    }
    // The same deserializer is reused, so reading carries on from where the wrapper check stopped.
    // This is why OBJ_DESCRIPTOR carries no element name of its own.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when no field is left. Unrecognised elements are skipped, and a later
            // Marker replaces an earlier one.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                TARGETGROUPS_DESCRIPTOR.index -> builder.targetGroups = deserializer.deserializeList(TARGETGROUPS_DESCRIPTOR)  {
                    val col0 = mutableListOf<DbProxyTargetGroup>()
                    while (hasNextElement()) {
                        // Every list element is handed to deserializeDbProxyTargetGroupDocument,
                        // with no check for nil values.
                        val el0 = deserializeDbProxyTargetGroupDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwDescribeDbProxyTargetGroupsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. The wrapped response carries those bytes to the modeled
    // deserializers and to the metadata calls.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null body makes checkNotNull throw. The catch below turns that, like any parse
        // failure, into UnknownServiceErrorException with the original exception as its cause and
        // no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = UnknownServiceErrorException("failed to parse response as awsQuery error", ex)
        e.setAseErrorMetadata(wrappedResponse, errorDetails = null)
        throw e
    }
    // Only these three codes have modeled exceptions. Any other code, for example "Throttling",
    // falls through to the generic RdsException.
    val modeledExceptionDeserializer: HttpDeserialize<*>? = when(errorDetails.code) {
        "DBProxyTargetGroupNotFoundFault" -> DbProxyTargetGroupNotFoundFaultDeserializer()
        "DBProxyNotFoundFault" -> DbProxyNotFoundFaultDeserializer()
        "InvalidDBProxyStateFault" -> InvalidDbProxyStateFaultDeserializer()
        else -> null
    }
    if (modeledExceptionDeserializer != null) {
        // The modeled deserializer's result is cast to RdsException, and the parsed code and
        // message are then attached as metadata.
        val modeledException: RdsException = modeledExceptionDeserializer.deserialize(context, wrappedResponse) as RdsException
        modeledException.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw modeledException
    }
    // The fallback keeps the parsed message, so callers still see the service's text for unmodeled
    // codes.
    val exception = RdsException(message = errorDetails.message)
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
