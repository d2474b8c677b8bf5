/*
 * Represents the state of a proxy target's connection as three known singletons plus SdkUnknown.
 * fromValue converts from the wire string and value converts back.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The state of the connection between an RDS Proxy and its target.
 */
public sealed class TargetState {
    public abstract val value: kotlin.String

    public object Registering : aws.sdk.kotlin.services.rds.model.TargetState() {
        override val value: kotlin.String = "REGISTERING"
    }

    public object Available : aws.sdk.kotlin.services.rds.model.TargetState() {
        override val value: kotlin.String = "AVAILABLE"
    }

    public object Unavailable : aws.sdk.kotlin.services.rds.model.TargetState() {
        override val value: kotlin.String = "UNAVAILABLE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.TargetState()

    public companion object {
        /**
         * Matching is exact and case-sensitive. A string not listed here, such as "DEREGISTERING",
         * becomes SdkUnknown holding that string, and no error is raised.
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.TargetState = when (str) {
            "REGISTERING" -> Registering
            "AVAILABLE" -> Available
            "UNAVAILABLE" -> Unavailable
            else -> SdkUnknown(str)
        }
    }
}
