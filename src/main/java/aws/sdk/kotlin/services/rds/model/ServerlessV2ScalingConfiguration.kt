/*
 * Carries the optional Serverless v2 minimum and maximum capacity as a read-only value, configured
 * through a Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The Serverless v2 scaling properties to set for a DB cluster.
 */
public class ServerlessV2ScalingConfiguration private constructor(builder: Builder) {
    public val maxCapacity: kotlin.Double? = builder.maxCapacity
    public val minCapacity: kotlin.Double? = builder.minCapacity

    public companion object {
        /**
         * Lets callers write ServerlessV2ScalingConfiguration { minCapacity = 0.5; maxCapacity =
         * 4.0 }. A new Builder is set up by the block and then built, and any capacity the block
         * leaves out stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var maxCapacity: kotlin.Double? = null
        public var minCapacity: kotlin.Double? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfiguration = ServerlessV2ScalingConfiguration(this)
    }
}
