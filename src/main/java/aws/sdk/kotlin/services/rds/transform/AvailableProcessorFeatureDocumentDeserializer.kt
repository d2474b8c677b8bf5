/*
 * Builds an AvailableProcessorFeature from the XML deserializer it is given. It matches child
 * elements by name against three string field descriptors in the RDS namespace and fills a Builder
 * as each child appears. Children the descriptors do not list are skipped.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.AvailableProcessorFeature
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one AvailableProcessorFeature element.
 */
internal fun deserializeAvailableProcessorFeatureDocument(deserializer: Deserializer): AvailableProcessorFeature {
    val builder = AvailableProcessorFeature.Builder()
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AllowedValues"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DefaultValue"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    // field assigns each descriptor its index in the order the fields are added. The when branches
    // below compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("AvailableProcessorFeature"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Each pass reads one child. findNextFieldIndex returns the index of a listed child, null once
    // the element has no more children, or some other index for an unlisted child, which skipValue
    // passes over.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If an element is repeated, the later value overwrites the earlier one. If an
                // element is missing, the builder keeps its default.
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built only after the loop ends, so every child that was found has already been applied.
    return builder.build()
}
