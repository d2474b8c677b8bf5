/*
 * Maps the wire strings async and sync to singleton objects and wraps any other string in
 * SdkUnknown, so a mode not listed here still parses.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The mode of a database activity stream.
 */
public sealed class ActivityStreamMode {
    public abstract val value: kotlin.String

    public object Async : aws.sdk.kotlin.services.rds.model.ActivityStreamMode() {
        override val value: kotlin.String = "async"
    }

    public object Sync : aws.sdk.kotlin.services.rds.model.ActivityStreamMode() {
        override val value: kotlin.String = "sync"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.ActivityStreamMode()

    public companion object {
        /**
         * The match is exact and case-sensitive: ASYNC becomes SdkUnknown("ASYNC"), whose value
         * returns the text unchanged.
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.ActivityStreamMode = when (str) {
            "async" -> Async
            "sync" -> Sync
            else -> SdkUnknown(str)
        }
    }
}
