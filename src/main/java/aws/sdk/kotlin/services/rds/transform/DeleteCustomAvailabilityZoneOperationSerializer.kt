/*
 * Encodes a DeleteCustomAvailabilityZone request as a form-URL-encoded body for the RDS query
 * protocol. The object descriptor carries the Action and Version query literals alongside the
 * single CustomAvailabilityZoneId field, and the resulting bytes become the HTTP request body.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDeleteCustomAvailabilityZoneOperationBody(context: ExecutionContext, input: DeleteCustomAvailabilityZoneRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CUSTOMAVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CustomAvailabilityZoneId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteCustomAvailabilityZoneMessage"))
        trait(QueryLiteral("Action", "DeleteCustomAvailabilityZone"))
        trait(QueryLiteral("Version", "2014-10-31"))
        field(CUSTOMAVAILABILITYZONEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the ID is null the field is left out entirely, so the body then carries only the
        // struct's literal traits.
        input.customAvailabilityZoneId?.let { field(CUSTOMAVAILABILITYZONEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
