/*
 * Records one proxy target group, assigned once from Builder when build() passes the builder to
 * the private constructor. All fields except the default flag are nullable and stay null when
 * unset.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A target group of an RDS Proxy.
 */
public class DbProxyTargetGroup private constructor(builder: Builder) {
    /**
     * Holds the pool settings as one nested object, null if the builder left it unset.
     */
    public val connectionPoolConfig: aws.sdk.kotlin.services.rds.model.ConnectionPoolConfigurationInfo? = builder.connectionPoolConfig
    /**
     * The creation and update timestamps are independent nullable Instants, and nothing here
     * checks that updatedDate comes after createdDate.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate
    public val dbProxyName: kotlin.String? = builder.dbProxyName
    /**
     * A non-null Boolean, so leaving it unset means false and such a group reads as not the
     * default.
     */
    public val isDefault: kotlin.Boolean = builder.isDefault
    public val status: kotlin.String? = builder.status
    public val targetGroupArn: kotlin.String? = builder.targetGroupArn
    public val targetGroupName: kotlin.String? = builder.targetGroupName
    public val updatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedDate

    public class Builder {
        public var connectionPoolConfig: aws.sdk.kotlin.services.rds.model.ConnectionPoolConfigurationInfo? = null
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dbProxyName: kotlin.String? = null
        public var isDefault: kotlin.Boolean = false
        public var status: kotlin.String? = null
        public var targetGroupArn: kotlin.String? = null
        public var targetGroupName: kotlin.String? = null
        public var updatedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbProxyTargetGroup = DbProxyTargetGroup(this)
    }
}
