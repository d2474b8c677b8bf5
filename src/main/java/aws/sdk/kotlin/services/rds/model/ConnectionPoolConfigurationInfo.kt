/*
 * The service-side form of the pool settings: the three numeric settings are non-null Ints that
 * default to 0, while initQuery and the filter list stay nullable.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Connection pool settings of an RDS Proxy target group, as returned by the service.
 */
public class ConnectionPoolConfigurationInfo private constructor(builder: Builder) {
    /**
     * A value of 0 here may be a real zero or a value the builder never set; this class cannot
     * tell the two apart.
     */
    public val connectionBorrowTimeout: kotlin.Int = builder.connectionBorrowTimeout
    public val initQuery: kotlin.String? = builder.initQuery
    public val maxConnectionsPercent: kotlin.Int = builder.maxConnectionsPercent
    public val maxIdleConnectionsPercent: kotlin.Int = builder.maxIdleConnectionsPercent
    public val sessionPinningFilters: kotlin.collections.List<kotlin.String>? = builder.sessionPinningFilters

    public class Builder {
        public var connectionBorrowTimeout: kotlin.Int = 0
        public var initQuery: kotlin.String? = null
        public var maxConnectionsPercent: kotlin.Int = 0
        public var maxIdleConnectionsPercent: kotlin.Int = 0
        public var sessionPinningFilters: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ConnectionPoolConfigurationInfo = ConnectionPoolConfigurationInfo(this)
    }
}
