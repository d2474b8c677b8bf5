/*
 * Represents the four known activity-stream states as singletons, each holding its wire string in
 * value, while SdkUnknown keeps any other string, so parsing a status never fails.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The status of a database activity stream.
 */
public sealed class ActivityStreamStatus {
    public abstract val value: kotlin.String

    public object Started : aws.sdk.kotlin.services.rds.model.ActivityStreamStatus() {
        override val value: kotlin.String = "started"
    }

    public object Starting : aws.sdk.kotlin.services.rds.model.ActivityStreamStatus() {
        override val value: kotlin.String = "starting"
    }

    public object Stopped : aws.sdk.kotlin.services.rds.model.ActivityStreamStatus() {
        override val value: kotlin.String = "stopped"
    }

    public object Stopping : aws.sdk.kotlin.services.rds.model.ActivityStreamStatus() {
        override val value: kotlin.String = "stopping"
    }

    /**
     * A data class, so two SdkUnknown values with the same text compare equal, while the known
     * states compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.ActivityStreamStatus()

    public companion object {
        /**
         * The match is exact: "Started" yields SdkUnknown("Started"), not Started.
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.ActivityStreamStatus = when (str) {
            "started" -> Started
            "starting" -> Starting
            "stopped" -> Stopped
            "stopping" -> Stopping
            else -> SdkUnknown(str)
        }
    }
}
