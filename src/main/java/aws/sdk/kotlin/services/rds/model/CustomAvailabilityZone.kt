/*
 * Read-only record of a custom availability zone: four nullable fields are filled on the Builder
 * and read once by the private constructor when the internal build() runs.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A custom Availability Zone (AZ): an on-premises AZ integrated with a VMware vSphere cluster.
 */
public class CustomAvailabilityZone private constructor(builder: Builder) {
    public val customAvailabilityZoneId: kotlin.String? = builder.customAvailabilityZoneId
    public val customAvailabilityZoneName: kotlin.String? = builder.customAvailabilityZoneName
    /**
     * A plain String rather than an enum type, so any status value passes through unchanged.
     */
    public val customAvailabilityZoneStatus: kotlin.String? = builder.customAvailabilityZoneStatus
    /**
     * Nested VpnDetails object held by reference; null when the builder left it unset.
     */
    public val vpnDetails: aws.sdk.kotlin.services.rds.model.VpnDetails? = builder.vpnDetails

    public class Builder {
        public var customAvailabilityZoneId: kotlin.String? = null
        public var customAvailabilityZoneName: kotlin.String? = null
        public var customAvailabilityZoneStatus: kotlin.String? = null
        public var vpnDetails: aws.sdk.kotlin.services.rds.model.VpnDetails? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CustomAvailabilityZone = CustomAvailabilityZone(this)
    }
}
