/*
 * Reads a TargetHealth element. Description is stored as text, while the Reason and State strings
 * are turned into their enum types before they go on the builder, which becomes the model after
 * the last child.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.TargetHealth
import aws.sdk.kotlin.services.rds.model.TargetHealthReason
import aws.sdk.kotlin.services.rds.model.TargetState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one TargetHealth element.
 */
internal fun deserializeTargetHealthDocument(deserializer: Deserializer): TargetHealth {
    val builder = TargetHealth.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // Reason and State are declared as Strings because the wire carries plain text; the enum
    // mapping happens in the loop below.
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Reason"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("TargetHealth"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(DESCRIPTION_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Each string is passed to fromValue of the matching enum type, so whatever
                // fromValue does with a value the enum does not list decides what ends up on the
                // builder.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { TargetHealthReason.fromValue(it) }
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { TargetState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
