/*
 * Carries pool settings chosen by the caller. invoke applies a block to a fresh Builder and build
 * copies every field into a read-only instance, so any field the block does not set stays null.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * Connection pool settings sent with ModifyDBProxyTargetGroup.
 */
public class ConnectionPoolConfiguration private constructor(builder: Builder) {
    public val connectionBorrowTimeout: kotlin.Int? = builder.connectionBorrowTimeout
    public val initQuery: kotlin.String? = builder.initQuery
    /**
     * Both percent settings are nullable Ints; null means the caller left them unset, not zero.
     */
    public val maxConnectionsPercent: kotlin.Int? = builder.maxConnectionsPercent
    public val maxIdleConnectionsPercent: kotlin.Int? = builder.maxIdleConnectionsPercent
    public val sessionPinningFilters: kotlin.collections.List<kotlin.String>? = builder.sessionPinningFilters

    public companion object {
        /**
         * An empty block still builds: no field is required, so every property comes out null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var connectionBorrowTimeout: kotlin.Int? = null
        public var initQuery: kotlin.String? = null
        public var maxConnectionsPercent: kotlin.Int? = null
        public var maxIdleConnectionsPercent: kotlin.Int? = null
        public var sessionPinningFilters: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ConnectionPoolConfiguration = ConnectionPoolConfiguration(this)
    }
}
