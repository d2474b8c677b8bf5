/*
 * Turns the HTTP response of the RDS DescribeDBProxyEndpoints call into either a filled response
 * builder or a thrown exception. For a body, it checks that the outer XML element wraps a
 * DescribeDBProxyEndpointsResult element, then reads the endpoint list and marker from it. For an
 * error, it reads the whole body, parses it as an XML error and picks a deserializer by error
 * code. Each exception thrown gets error metadata from the response.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.DescribeDbProxyEndpointsResponse
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun deserializeDescribeDBProxyEndpointsOperationBody(builder: DescribeDbProxyEndpointsResponse.DslBuilder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val DescribeDBProxyEndpointsResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeDBProxyEndpointsResult"))

    val wrapper = deserializer.deserializeStruct(SdkObjectDescriptor.build { trait(XmlSerialName("DescribeDBProxyEndpointsResponse"));field(DescribeDBProxyEndpointsResultDescriptor) })
    // Only the first child of the outer element is checked; if it is not the result element, the
    // body is rejected rather than read as empty.
    if (wrapper.findNextFieldIndex() != DescribeDBProxyEndpointsResultDescriptor.index) {
        throw DeserializationException("failed to unwrap DescribeDBProxyEndpoints response")
    }

    val DBProxyEndpointsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBProxyEndpoints"))
    val MarkerDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))

    deserializer.deserializeStruct(SdkObjectDescriptor.build { trait(XmlSerialName("DescribeDBProxyEndpointsResult"));field(DBProxyEndpointsDescriptor);field(MarkerDescriptor)  }) {
        loop@while (true) {
            // A null index means the result element has no more children; unknown children are
            // skipped, so extra elements do not stop parsing.
            when (findNextFieldIndex()) {
                // The list helper gets the same deserializer, so it reads from the same position
                // in the stream.
                DBProxyEndpointsDescriptor.index -> builder.dbProxyEndpoints = deserializeDBProxyEndpointList(deserializer)
                MarkerDescriptor.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwDescribeDbProxyEndpointsError(context: ExecutionContext, response: HttpResponse) : Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so later steps use a response rebuilt from these bytes.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // A null body fails here and, like any parse failure, is turned into
        // UnknownServiceErrorException.
        checkNotNull(payload) { "unable to parse error from empty response"}
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // if we can't parse the response as an error just convert to unknown service error
        throw UnknownServiceErrorException("failed to parse response as awsQuery error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "DBProxyNotFoundFault" selects DbProxyNotFoundFaultDeserializer; any
    // unlisted code throws a plain RdsException carrying the parsed message.
    val deserializer = when (errorDetails.code) {
        "DBProxyEndpointNotFoundFault" -> DbProxyEndpointNotFoundFaultDeserializer()
        "DBProxyNotFoundFault" -> DbProxyNotFoundFaultDeserializer()
        else -> throw RdsException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    val modeledException = deserializer.deserialize(context, wrappedResponse) as RdsException
    // Metadata is attached after deserializing, so the thrown exception carries the parsed code
    // and message.
    setAseErrorMetadata(modeledException, wrappedResponse, errorDetails)
    throw modeledException
}
