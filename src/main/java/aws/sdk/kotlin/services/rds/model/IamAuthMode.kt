/*
 * Maps the proxy IAM auth setting between its wire string and a closed set of Kotlin cases. Three
 * singleton objects cover the known strings. SdkUnknown keeps any other string, so new values
 * still parse instead of failing.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Whether a proxy requires, allows or disallows IAM authentication for connections.
 */
public sealed class IamAuthMode {
    public abstract val value: kotlin.String

    public object Disabled : aws.sdk.kotlin.services.rds.model.IamAuthMode() {
        override val value: kotlin.String = "DISABLED"
    }
    public object Enabled : aws.sdk.kotlin.services.rds.model.IamAuthMode() {
        override val value: kotlin.String = "ENABLED"
    }
    public object Required : aws.sdk.kotlin.services.rds.model.IamAuthMode() {
        override val value: kotlin.String = "REQUIRED"
    }
    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.IamAuthMode()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ENABLED" gives Enabled, but "enabled" gives
         * SdkUnknown("enabled"). For any str, fromValue(str).value equals str.
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.IamAuthMode = when (str) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            "REQUIRED" -> Required
            else -> SdkUnknown(str)
        }
    }
}
