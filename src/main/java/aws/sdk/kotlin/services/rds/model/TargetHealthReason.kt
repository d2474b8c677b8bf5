/*
 * Models the reason for a proxy target's health as a fixed set of singletons, each holding its
 * wire string, plus an SdkUnknown wrapper for any other string. fromValue maps a string to a case
 * and value maps it back, so fromValue(s).value equals s for every input.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The reason for the current health state of an RDS Proxy target.
 */
public sealed class TargetHealthReason {
    public abstract val value: kotlin.String

    public object Unreachable : aws.sdk.kotlin.services.rds.model.TargetHealthReason() {
        override val value: kotlin.String = "UNREACHABLE"
    }

    public object ConnectionFailed : aws.sdk.kotlin.services.rds.model.TargetHealthReason() {
        override val value: kotlin.String = "CONNECTION_FAILED"
    }

    public object AuthFailure : aws.sdk.kotlin.services.rds.model.TargetHealthReason() {
        override val value: kotlin.String = "AUTH_FAILURE"
    }

    public object PendingProxyCapacity : aws.sdk.kotlin.services.rds.model.TargetHealthReason() {
        override val value: kotlin.String = "PENDING_PROXY_CAPACITY"
    }

    public object InvalidReplicationState : aws.sdk.kotlin.services.rds.model.TargetHealthReason() {
        override val value: kotlin.String = "INVALID_REPLICATION_STATE"
    }

    /**
     * Keeps an unrecognised string instead of failing. Because this is a data class, two
     * SdkUnknown values holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.rds.model.TargetHealthReason()

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "AUTH_FAILURE" gives AuthFailure,
         * while "auth_failure" falls through to SdkUnknown("auth_failure").
         */
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.rds.model.TargetHealthReason = when (str) {
            "UNREACHABLE" -> Unreachable
            "CONNECTION_FAILED" -> ConnectionFailed
            "AUTH_FAILURE" -> AuthFailure
            "PENDING_PROXY_CAPACITY" -> PendingProxyCapacity
            "INVALID_REPLICATION_STATE" -> InvalidReplicationState
            else -> SdkUnknown(str)
        }
    }
}
