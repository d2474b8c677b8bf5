/*
 * Describes scaling properties for a cluster, and callers build it through the companion invoke.
 * All six fields are nullable, and null means not set. The constructor copies each builder field
 * once, and no field is checked against another.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The scaling properties to set for a DB cluster in serverless engine mode.
 */
public class ScalingConfiguration private constructor(builder: Builder) {
    public val autoPause: kotlin.Boolean? = builder.autoPause
    /**
     * minCapacity and maxCapacity are stored as given, so build accepts minCapacity 8 with
     * maxCapacity 2 without complaint.
     */
    public val maxCapacity: kotlin.Int? = builder.maxCapacity
    public val minCapacity: kotlin.Int? = builder.minCapacity
    /**
     * Both time fields are Int? with no range check, so a negative number is kept as it is.
     */
    public val secondsBeforeTimeout: kotlin.Int? = builder.secondsBeforeTimeout
    public val secondsUntilAutoPause: kotlin.Int? = builder.secondsUntilAutoPause
    public val timeoutAction: kotlin.String? = builder.timeoutAction

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.ScalingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var autoPause: kotlin.Boolean? = null
        public var maxCapacity: kotlin.Int? = null
        public var minCapacity: kotlin.Int? = null
        public var secondsBeforeTimeout: kotlin.Int? = null
        public var secondsUntilAutoPause: kotlin.Int? = null
        public var timeoutAction: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.ScalingConfiguration = ScalingConfiguration(this)
    }
}
