/*
 * Turns the XML body of a successful DescribeDBClusterEndpoints response into response fields, and
 * turns a failed response into a thrown exception. On success, one XmlDeserializer reads the
 * payload twice in a row: first the outer response element, then the
 * DescribeDBClusterEndpointsResult element inside it, where the endpoint list and marker are
 * copied into the caller's builder. On failure, the whole body is read, its error code is parsed,
 * and the code picks the exception type that is thrown.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.DbClusterEndpoint
import aws.sdk.kotlin.services.rds.model.DescribeDbClusterEndpointsResponse
import aws.sdk.kotlin.services.rds.model.RdsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun deserializeDescribeDBClusterEndpointsOperationBody(builder: DescribeDbClusterEndpointsResponse.DslBuilder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // the result members are nested inside a DescribeDBClusterEndpointsResult element
    val WRAPPER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        XmlSerialName("DescribeDBClusterEndpointsResult")
    )

    val RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBClusterEndpointsResponse"))
        field(WRAPPER_DESCRIPTOR)
    }

    // Only the outer element is opened here; the struct read below continues on the same
    // deserializer from the wrapper element, so this step must come first.
    val wrapper = deserializer.deserializeStruct(RESPONSE_DESCRIPTOR)
    // An unexpected first element, or none at all, fails the parse rather than leaving the builder
    // empty.
    if (wrapper.findNextFieldIndex() != WRAPPER_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DescribeDBClusterEndpoints response")

    // The list lives under DBClusterEndpoints, and each of its items is an element named
    // DBClusterEndpointList.
    val DBCLUSTERENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("DBClusterEndpoints"), XmlCollectionName("DBClusterEndpointList"))

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeDBClusterEndpointsResult"))
        field(DBCLUSTERENDPOINTS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends only when no fields remain (null); unknown elements are skipped, so
            // extra XML members do not break the parse.
            when (findNextFieldIndex()) {
                DBCLUSTERENDPOINTS_DESCRIPTOR.index -> builder.dbClusterEndpoints =
                    deserializer.deserializeList(DBCLUSTERENDPOINTS_DESCRIPTOR) {
                        // Each item is parsed by DbClusterEndpointDocumentDeserializer on the
                        // shared deserializer; an element with no items yields an empty list, not
                        // null.
                        val dbClusterEndpointsList0 = mutableListOf<DbClusterEndpoint>()
                        while (hasNextElement()) {
                            dbClusterEndpointsList0.add(DbClusterEndpointDocumentDeserializer().deserialize(deserializer))
                        }
                        dbClusterEndpointsList0
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwDescribeDbClusterEndpointsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once, and the wrapped response carries those bytes for the error
    // deserializer and the error metadata.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        // A null body and any parse failure both end in UnknownServiceErrorException, with
        // metadata but no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw UnknownServiceErrorException("failed to parse response as awsQuery error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The function always throws: DBClusterNotFoundFault gets its own exception type, and every
    // other code, including unknown ones, becomes an RdsException with the parsed message.
    throw when(errorDetails.code) {
        "DBClusterNotFoundFault" -> {
            DbClusterNotFoundFaultDeserializer()
                .deserialize(context, wrappedResponse)
                .apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        else -> {
            RdsException(errorDetails.message).apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
    }
}
