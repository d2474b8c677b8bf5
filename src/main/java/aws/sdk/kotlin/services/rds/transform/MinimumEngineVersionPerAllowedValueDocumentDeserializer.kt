/*
 * Reads one MinimumEngineVersionPerAllowedValue element, which pairs an allowed value with its
 * minimum engine version. Both string children are matched by name inside deserializeStruct,
 * stored in the builder, and built into the model once the element ends.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.MinimumEngineVersionPerAllowedValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one MinimumEngineVersionPerAllowedValue element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeMinimumEngineVersionPerAllowedValueDocument(deserializer: Deserializer): MinimumEngineVersionPerAllowedValue {
    val builder = MinimumEngineVersionPerAllowedValue.Builder()
    val ALLOWEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AllowedValue"))
    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("MinimumEngineVersionPerAllowedValue"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOWEDVALUE_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per child plus a final pass. For example,
        // <AllowedValue>x</AllowedValue><MinimumEngineVersion>1.2</MinimumEngineVersion> takes
        // three passes: two that set the builder and a last one where findNextFieldIndex returns
        // null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUE_DESCRIPTOR.index -> builder.allowedValue = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() is reached even when neither child appeared, which gives a model with both members
    // null.
    return builder.build()
}
