/*
 * Holds the reported Serverless v2 minimum and maximum capacity of a DB cluster, copied from a
 * Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The Serverless v2 scaling configuration of a DB cluster.
 */
public class ServerlessV2ScalingConfigurationInfo private constructor(builder: Builder) {
    public val maxCapacity: kotlin.Double = builder.maxCapacity
    public val minCapacity: kotlin.Double = builder.minCapacity

    public class Builder {
        /**
         * These are non-null and default to 0.0, so a capacity that was never set reads as zero.
         */
        public var maxCapacity: kotlin.Double = 0.0
        public var minCapacity: kotlin.Double = 0.0

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ServerlessV2ScalingConfigurationInfo = ServerlessV2ScalingConfigurationInfo(this)
    }
}
