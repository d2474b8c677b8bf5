/*
 * Holds a read-only copy of the serverless scaling settings for a DB cluster, taken field by field
 * from a mutable Builder when build runs. The constructor is private, so Builder.build is the only
 * way to create one.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The scaling configuration of a DB cluster in serverless engine mode.
 */
public class ScalingConfigurationInfo private constructor(builder: Builder) {
    public val autoPause: kotlin.Boolean = builder.autoPause
    public val maxCapacity: kotlin.Int = builder.maxCapacity
    public val minCapacity: kotlin.Int = builder.minCapacity
    public val secondsBeforeTimeout: kotlin.Int = builder.secondsBeforeTimeout
    public val secondsUntilAutoPause: kotlin.Int = builder.secondsUntilAutoPause
    public val timeoutAction: kotlin.String? = builder.timeoutAction

    public class Builder {
        /**
         * The primitive members default to false or 0 rather than null. A value left unset
         * therefore reads exactly like an explicit false or 0.
         */
        public var autoPause: kotlin.Boolean = false
        public var maxCapacity: kotlin.Int = 0
        public var minCapacity: kotlin.Int = 0
        public var secondsBeforeTimeout: kotlin.Int = 0
        public var secondsUntilAutoPause: kotlin.Int = 0
        public var timeoutAction: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ScalingConfigurationInfo = ScalingConfigurationInfo(this)
    }
}
