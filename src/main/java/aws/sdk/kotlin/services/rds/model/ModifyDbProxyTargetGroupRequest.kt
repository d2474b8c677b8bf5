/*
 * Carries the optional inputs of a modify-proxy-target-group call as a read-only object. The
 * companion invoke runs the caller's lambda on a fresh Builder and builds it once. Each builder
 * field is copied a single time, so later edits to that builder are not seen.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Input of the ModifyDBProxyTargetGroup operation.
 */
public class ModifyDbProxyTargetGroupRequest private constructor(builder: Builder) {
    /**
     * Holds the same ConnectionPoolConfiguration object the builder held, not a copy; null means
     * none was given.
     */
    public val connectionPoolConfig: aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration? = builder.connectionPoolConfig
    public val dbProxyName: kotlin.String? = builder.dbProxyName
    public val newName: kotlin.String? = builder.newName
    public val targetGroupName: kotlin.String? = builder.targetGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var connectionPoolConfig: aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration? = null
        public var dbProxyName: kotlin.String? = null
        public var newName: kotlin.String? = null
        public var targetGroupName: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ModifyDbProxyTargetGroupRequest = ModifyDbProxyTargetGroupRequest(this)
    }
}
