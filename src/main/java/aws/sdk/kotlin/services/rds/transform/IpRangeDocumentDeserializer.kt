/*
 * Reads one IPRange element into an IpRange by matching its CIDRIP and Status children and storing
 * each string in the builder; the caller's deserializer is advanced past the element.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.IpRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one IPRange element. Members missing from the XML stay null; other elements are skipped.
 */
internal fun deserializeIpRangeDocument(deserializer: Deserializer): IpRange {
    // The builder gathers values across loop passes, and nothing is checked for presence before
    // build().
    val builder = IpRange.Builder()
    val CIDRIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CIDRIP"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("IPRange"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CIDRIP_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Children may come in either order. A repeated CIDRIP keeps the last value, and a
            // missing one leaves cidrip null in the built IpRange.
            when (findNextFieldIndex()) {
                CIDRIP_DESCRIPTOR.index -> builder.cidrip = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
