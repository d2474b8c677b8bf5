/*
 * Turns the HTTP response of the DeleteCustomAvailabilityZone call into a
 * DeleteCustomAvailabilityZoneResponse. The deserializer class first routes any non-success status
 * to the shared RDS error path. Otherwise it reads the whole body and, if there is one, passes the
 * bytes to the body reader. That reader opens the DeleteCustomAvailabilityZoneResult element and
 * fills the builder's single CustomAvailabilityZone member.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class DeleteCustomAvailabilityZoneOperationDeserializer : HttpDeserialize<DeleteCustomAvailabilityZoneResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCustomAvailabilityZoneResponse {
        // The status is checked before the body is read. The error helper returns Nothing, so for
        // a failing status no response object is built.
        if (!response.status.isSuccess()) {
            throwDeleteCustomAvailabilityZoneError(context, response)
        }
        val builder = DeleteCustomAvailabilityZoneResponse.Builder()
        // When readAll yields null, the body reader is skipped and the response is built from an
        // untouched builder.
        response.body.readAll()?.let { payload ->
            deserializeDeleteCustomAvailabilityZoneOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDeleteCustomAvailabilityZoneError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwRdsError(context, response)

/**
 * This function writes into the caller's builder instead of returning a value, so deserialize owns
 * the builder and builds it afterwards.
 */
internal fun deserializeDeleteCustomAvailabilityZoneOperationBody(builder: DeleteCustomAvailabilityZoneResponse.Builder, payload: ByteArray) {
    val deserializer = queryResultDeserializer(payload, "DeleteCustomAvailabilityZone")
    val CUSTOMAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomAvailabilityZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DeleteCustomAvailabilityZoneResult"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CUSTOMAVAILABILITYZONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMAVAILABILITYZONE_DESCRIPTOR.index -> builder.customAvailabilityZone = deserializeCustomAvailabilityZoneDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
