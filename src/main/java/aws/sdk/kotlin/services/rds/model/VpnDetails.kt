/*
 * Holds the details of a VPN connection as six nullable strings, each copied one to one from a
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Information about the virtual private network (VPN) between the VMware vSphere cluster and the service.
 */
public class VpnDetails private constructor(builder: Builder) {
    /**
     * IP values are kept as plain strings with no parsing or checking, so any text set on the
     * builder passes through unchanged.
     */
    public val vpnGatewayIp: kotlin.String? = builder.vpnGatewayIp
    public val vpnId: kotlin.String? = builder.vpnId
    public val vpnName: kotlin.String? = builder.vpnName
    public val vpnPsk: kotlin.String? = builder.vpnPsk
    /**
     * The state is a plain string rather than a sealed type, so any state text is kept as given.
     */
    public val vpnState: kotlin.String? = builder.vpnState
    public val vpnTunnelOriginatorIp: kotlin.String? = builder.vpnTunnelOriginatorIp

    public class Builder {
        public var vpnGatewayIp: kotlin.String? = null
        public var vpnId: kotlin.String? = null
        public var vpnName: kotlin.String? = null
        public var vpnPsk: kotlin.String? = null
        public var vpnState: kotlin.String? = null
        public var vpnTunnelOriginatorIp: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.VpnDetails = VpnDetails(this)
    }
}
