/*
 * Reads a VpnDetails element into its model. All six children are plain strings, matched to their
 * descriptors by index and set on a builder that is built after the element closes.
 */
package aws.sdk.kotlin.services.rds.transform

import aws.sdk.kotlin.services.rds.model.VpnDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads one VpnDetails element.
 */
internal fun deserializeVpnDetailsDocument(deserializer: Deserializer): VpnDetails {
    val builder = VpnDetails.Builder()
    val VPNGATEWAYIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnGatewayIp"))
    val VPNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnId"))
    val VPNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnName"))
    // The XML names are VpnPSK and VpnTunnelOriginatorIP with capitals, while the builder
    // properties are vpnPsk and vpnTunnelOriginatorIp. Elements are matched by the XML name given
    // here, not by the property name.
    val VPNPSK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnPSK"))
    val VPNSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnState"))
    val VPNTUNNELORIGINATORIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpnTunnelOriginatorIP"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("VpnDetails"))
        trait(XmlNamespace("http://rds.amazonaws.com/doc/2014-10-31/"))
        field(VPNGATEWAYIP_DESCRIPTOR)
        field(VPNID_DESCRIPTOR)
        field(VPNNAME_DESCRIPTOR)
        field(VPNPSK_DESCRIPTOR)
        field(VPNSTATE_DESCRIPTOR)
        field(VPNTUNNELORIGINATORIP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each value is stored exactly as read, with no trimming or parsing of the IP
                // strings. Children not listed are skipped, and a missing child leaves its
                // property null.
                VPNGATEWAYIP_DESCRIPTOR.index -> builder.vpnGatewayIp = deserializeString()
                VPNID_DESCRIPTOR.index -> builder.vpnId = deserializeString()
                VPNNAME_DESCRIPTOR.index -> builder.vpnName = deserializeString()
                VPNPSK_DESCRIPTOR.index -> builder.vpnPsk = deserializeString()
                VPNSTATE_DESCRIPTOR.index -> builder.vpnState = deserializeString()
                VPNTUNNELORIGINATORIP_DESCRIPTOR.index -> builder.vpnTunnelOriginatorIp = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
