/*
 * Describes one proxy target as read-only properties, mostly nullable strings plus a non-null port
 * and a nullable health object. Values are assigned once from Builder when build() passes the
 * builder to the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A database or cluster that an RDS Proxy target group connects to.
 */
public class DbProxyTarget private constructor(builder: Builder) {
    public val endpoint: kotlin.String? = builder.endpoint
    /**
     * Non-null, so a builder that never set the port yields 0. A 0 here may mean the value was
     * simply never assigned.
     */
    public val port: kotlin.Int = builder.port
    public val rdsResourceId: kotlin.String? = builder.rdsResourceId
    public val role: kotlin.String? = builder.role
    public val targetArn: kotlin.String? = builder.targetArn
    /**
     * A nested model object that the built instance shares by reference with the builder. It is
     * null when never set.
     */
    public val targetHealth: aws.sdk.kotlin.services.rds.model.TargetHealth? = builder.targetHealth
    public val trackedClusterId: kotlin.String? = builder.trackedClusterId
    public val type: kotlin.String? = builder.type

    public class Builder {
        public var endpoint: kotlin.String? = null
        public var port: kotlin.Int = 0
        public var rdsResourceId: kotlin.String? = null
        public var role: kotlin.String? = null
        public var targetArn: kotlin.String? = null
        public var targetHealth: aws.sdk.kotlin.services.rds.model.TargetHealth? = null
        public var trackedClusterId: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbProxyTarget = DbProxyTarget(this)
    }
}
