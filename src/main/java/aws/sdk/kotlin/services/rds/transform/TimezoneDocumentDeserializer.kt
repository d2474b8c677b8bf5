/*
 * Reads a Timezone element whose only known child, TimezoneName, is copied as a string onto a
 * builder that is built when the element ends. The descriptors are created on each call and used
 * only for matching.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.Timezone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one Timezone element.
 */
internal fun deserializeTimezoneDocument(deserializer: Deserializer): Timezone {
    val builder = Timezone.Builder()
    val TIMEZONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TimezoneName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Timezone"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(TIMEZONENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any child other than TimezoneName is skipped, and an element with no TimezoneName
            // child yields a Timezone whose name is null.
            when (findNextFieldIndex()) {
                TIMEZONENAME_DESCRIPTOR.index -> builder.timezoneName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
