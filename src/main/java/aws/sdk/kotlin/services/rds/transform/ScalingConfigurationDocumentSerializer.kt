/*
 * Turns a ScalingConfiguration into form-url fields. Each model property is paired with a field
 * descriptor that fixes its wire name and kind, and both are passed to the serializer inside one
 * struct scope. The descriptors are rebuilt on every call and used only within it, so nothing is
 * shared between calls.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ScalingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ScalingConfiguration as form fields under its member name.
 */
internal fun serializeScalingConfigurationDocument(serializer: Serializer, input: ScalingConfiguration) {
    // Each descriptor's SerialKind must match the Kotlin type passed to field below: AutoPause is
    // Boolean, the capacities and second counts are Integer, and TimeoutAction is String.
    val AUTOPAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AutoPause"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MinCapacity"))
    val SECONDSBEFORETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("SecondsBeforeTimeout"))
    val SECONDSUNTILAUTOPAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("SecondsUntilAutoPause"))
    val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TimeoutAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ScalingConfiguration"))
        field(AUTOPAUSE_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
        field(SECONDSBEFORETIMEOUT_DESCRIPTOR)
        field(SECONDSUNTILAUTOPAUSE_DESCRIPTOR)
        field(TIMEOUTACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written, so an input with only maxCapacity = 8
        // yields a single MaxCapacity field.
        input.autoPause?.let { field(AUTOPAUSE_DESCRIPTOR, it) }
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
        input.minCapacity?.let { field(MINCAPACITY_DESCRIPTOR, it) }
        input.secondsBeforeTimeout?.let { field(SECONDSBEFORETIMEOUT_DESCRIPTOR, it) }
        input.secondsUntilAutoPause?.let { field(SECONDSUNTILAUTOPAUSE_DESCRIPTOR, it) }
        input.timeoutAction?.let { field(TIMEOUTACTION_DESCRIPTOR, it) }
    }
}
