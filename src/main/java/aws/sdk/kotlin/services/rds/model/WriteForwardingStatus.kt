/*
 * Maps write forwarding status strings to five singleton objects and keeps any other string in
 * SdkUnknown. value gives back the wire string for every case, including SdkUnknown.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The status of write forwarding for a secondary cluster of a global cluster.
 */
public sealed class WriteForwardingStatus {
    public abstract val value: kotlin.String

    /**
     * The wire strings here are lower case, unlike the upper-case strings used by TargetState and
     * TargetHealthReason.
     */
    public object Disabled : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus() {
        override val value: kotlin.String = "disabled"
    }

    public object Disabling : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus() {
        override val value: kotlin.String = "disabling"
    }

    public object Enabled : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus() {
        override val value: kotlin.String = "enabled"
    }

    public object Enabling : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus() {
        override val value: kotlin.String = "enabling"
    }

    /**
     * Unknown is a listed status, the string "unknown". It is distinct from SdkUnknown, which
     * holds strings this type does not list.
     */
    public object Unknown : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus() {
        override val value: kotlin.String = "unknown"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.WriteForwardingStatus()

    public companion object {
        /**
         * Matching is case-sensitive. For example, "enabled" gives Enabled, but "ENABLED" gives
         * SdkUnknown("ENABLED").
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.WriteForwardingStatus = when (str) {
            "disabled" -> Disabled
            "disabling" -> Disabling
            "enabled" -> Enabled
            "enabling" -> Enabling
            "unknown" -> Unknown
            else -> SdkUnknown(str)
        }
    }
}
