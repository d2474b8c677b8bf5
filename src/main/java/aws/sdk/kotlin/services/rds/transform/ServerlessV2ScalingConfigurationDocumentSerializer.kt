/*
 * Writes the two capacity bounds of a ServerlessV2ScalingConfiguration as form-url fields inside
 * one struct, using descriptors built on each call.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ServerlessV2ScalingConfiguration as form fields under its member name.
 */
internal fun serializeServerlessV2ScalingConfigurationDocument(serializer: Serializer, input: ServerlessV2ScalingConfiguration) {
    // Both bounds are typed Double, so values with a fractional part, such as 0.5, can be passed
    // rather than whole numbers only.
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, FormUrlSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, FormUrlSerialName("MinCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ServerlessV2ScalingConfiguration"))
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null bound is left out of the request entirely; with both bounds null the struct
        // writes no fields.
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
        input.minCapacity?.let { field(MINCAPACITY_DESCRIPTOR, it) }
    }
}
