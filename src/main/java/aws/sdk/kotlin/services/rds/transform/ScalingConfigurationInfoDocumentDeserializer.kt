/*
 * Builds a ScalingConfigurationInfo from XML by matching each child element to a field descriptor.
 * The value is read with the reader for that descriptor's kind and stored on a builder, which
 * becomes the model once the element has no more children. Descriptors are local to the call, and
 * the builder is the only state; it is filled in whatever order the elements arrive.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.ScalingConfigurationInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads the ScalingConfigurationInfo element of a DB cluster.
 */
internal fun deserializeScalingConfigurationInfoDocument(deserializer: Deserializer): ScalingConfigurationInfo {
    val builder = ScalingConfigurationInfo.Builder()
    val AUTOPAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoPause"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxCapacity"))
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MinCapacity"))
    val SECONDSBEFORETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SecondsBeforeTimeout"))
    val SECONDSUNTILAUTOPAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SecondsUntilAutoPause"))
    val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TimeoutAction"))
    // Registering each field here gives it the index that the when branches below compare against.
    // The namespace trait ties the element to the service's XML namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ScalingConfigurationInfo"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(AUTOPAUSE_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
        field(MINCAPACITY_DESCRIPTOR)
        field(SECONDSBEFORETIMEOUT_DESCRIPTOR)
        field(SECONDSUNTILAUTOPAUSE_DESCRIPTOR)
        field(TIMEOUTACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Elements are read in document order and an unknown child is skipped so the parse
            // continues. A repeated element overwrites the earlier value, and null marks the end
            // of the element. An element with no children returns a model with every property
            // null.
            when (findNextFieldIndex()) {
                AUTOPAUSE_DESCRIPTOR.index -> builder.autoPause = deserializeBoolean()
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                SECONDSBEFORETIMEOUT_DESCRIPTOR.index -> builder.secondsBeforeTimeout = deserializeInt()
                SECONDSUNTILAUTOPAUSE_DESCRIPTOR.index -> builder.secondsUntilAutoPause = deserializeInt()
                TIMEOUTACTION_DESCRIPTOR.index -> builder.timeoutAction = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
