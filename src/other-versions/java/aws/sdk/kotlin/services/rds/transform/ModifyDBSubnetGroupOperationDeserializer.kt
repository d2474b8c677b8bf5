/*
 * Decodes the XML body of a successful ModifyDBSubnetGroup call into a response builder, and turns
 * a failed call into a thrown exception. The body reader first checks that the
 * ModifyDBSubnetGroupResponse element begins with its ModifyDBSubnetGroupResult field, then reads
 * DBSubnetGroup from it. The error path parses the error code from the body, picks a matching
 * modeled exception, and falls back to a plain RdsException when the code is unknown.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.rds.model.ModifyDbSubnetGroupResponse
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

internal suspend fun deserializeModifyDBSubnetGroupOperationBody(builder: ModifyDbSubnetGroupResponse.DslBuilder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // the operation result is wrapped in a ModifyDBSubnetGroupResult element
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyDBSubnetGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyDBSubnetGroupResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // If the first field found is anything other than the result element, or there is no field at
    // all, the body cannot be unwrapped, so the call fails instead of returning an empty response.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ModifyDBSubnetGroup response")
    }

    val DBSUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DBSubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DBSUBNETGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. Unknown elements are skipped, so
        // extra fields in the response do not stop decoding. A repeated DBSubnetGroup overwrites
        // the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DBSUBNETGROUP_DESCRIPTOR.index -> builder.dbSubnetGroup = DBSubnetGroupDeserializer().deserialize(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwModifyDbSubnetGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read by this point, so later steps get the response together with
    // these bytes.
    val wrappedResponse = response.withPayload(payload)

    // A null payload and any parse failure both end in UnknownServiceErrorException. Its metadata
    // is set from the response alone, because no error details exist.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw UnknownServiceErrorException("failed to parse response as awsQuery error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, the code DBSubnetGroupNotFoundFault selects
    // DbSubnetGroupNotFoundFaultDeserializer. Any code not listed yields null and falls through to
    // the generic RdsException below.
    val deserializer = when (errorDetails.code) {
        "SubnetAlreadyInUse" -> SubnetAlreadyInUseDeserializer()
        "InvalidSubnet" -> InvalidSubnetDeserializer()
        "DBSubnetGroupDoesNotCoverEnoughAZs" -> DbSubnetGroupDoesNotCoverEnoughAZsDeserializer()
        "DBSubnetGroupNotFoundFault" -> DbSubnetGroupNotFoundFaultDeserializer()
        "DBSubnetQuotaExceededFault" -> DbSubnetQuotaExceededFaultDeserializer()
        else -> null
    }

    if (deserializer != null) {
        val modeledException = deserializer.deserialize(context, wrappedResponse) as RdsException
        setAseErrorMetadata(modeledException, wrappedResponse, errorDetails)
        throw modeledException
    }

    throw RdsException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
