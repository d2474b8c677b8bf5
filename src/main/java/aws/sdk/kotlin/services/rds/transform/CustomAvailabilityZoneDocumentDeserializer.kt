/*
 * Reads one CustomAvailabilityZone XML element from a caller-supplied Deserializer and returns the
 * built model. Known child elements are matched by descriptor index and copied into a builder.
 * VpnDetails is a nested structure, so it is handed to deserializeVpnDetailsDocument together with
 * the same deserializer. Unrecognized children are skipped, and absent ones leave their builder
 * properties unset.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.CustomAvailabilityZone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCustomAvailabilityZoneDocument(deserializer: Deserializer): CustomAvailabilityZone {
    val builder = CustomAvailabilityZone.Builder()
    val CUSTOMAVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomAvailabilityZoneId"))
    val CUSTOMAVAILABILITYZONENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomAvailabilityZoneName"))
    val CUSTOMAVAILABILITYZONESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomAvailabilityZoneStatus"))
    // Struct kind marks VpnDetails as a nested element rather than a scalar string like the three
    // fields above.
    val VPNDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("VpnDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CustomAvailabilityZone"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(CUSTOMAVAILABILITYZONEID_DESCRIPTOR)
        field(CUSTOMAVAILABILITYZONENAME_DESCRIPTOR)
        field(CUSTOMAVAILABILITYZONESTATUS_DESCRIPTOR)
        field(VPNDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads the next child's index; null means the element has no more children and
        // ends the loop, and indexes not listed fall to skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CUSTOMAVAILABILITYZONEID_DESCRIPTOR.index -> builder.customAvailabilityZoneId = deserializeString()
                CUSTOMAVAILABILITYZONENAME_DESCRIPTOR.index -> builder.customAvailabilityZoneName = deserializeString()
                CUSTOMAVAILABILITYZONESTATUS_DESCRIPTOR.index -> builder.customAvailabilityZoneStatus = deserializeString()
                // Unlike the string fields, this passes the outer deserializer to a separate
                // document function and stores the model it returns.
                VPNDETAILS_DESCRIPTOR.index -> builder.vpnDetails = deserializeVpnDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Reached even when no child matched, in which case the returned model has every property
    // unset.
    return builder.build()
}
