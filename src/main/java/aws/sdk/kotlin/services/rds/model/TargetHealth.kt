package aws.sdk.kotlin.services.rds.model

/**
 * This data type represents a structure that describes target health.
 */
public class TargetHealth private constructor(builder: Builder) {
    /**
     * provides a description of the health of the target.
     */
    public val description: String? = builder.description

    /**
     * The reason for the current health state of a specified target.
     */
    public val reason: aws.sdk.kotlin.services.rds.model.TargetHealthReason? = builder.reason

    /**
     * The current state of the connection with the RDS Proxy target.
     */
    public val state: aws.sdk.kotlin.services.rds.model.TargetState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.rds.model.TargetHealth = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", for example
     * TargetHealth(description=null,reason=null,state=null).
     */
    public override fun toString(): String = buildString {
        append("TargetHealth(")
        append("description=$description,")
        append("reason=$reason,")
        append("state=$state")
        append(")")
    }

    /**
     * Fields are folded in declaration order, so reordering these lines changes every hash. Nulls
     * add 0, and all three null gives 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode()  ?: 0
        result = 31 * result + (reason?.hashCode()  ?: 0)
        result = 31 * result + (state?.hashCode()  ?: 0)
        return result
    }

    /**
     * This must compare the same three fields that hashCode uses, so equal objects produce equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as TargetHealth

        if (description != other.description) return false
        if (reason != other.reason) return false
        if (state != other.state) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.rds.model.TargetHealth = Builder(this).apply(block).build()

    public class Builder {
        /**
         * provides a description of the health of the target.
         */
        public var description: String? = null

        /**
         * The reason for the current health state of a specified target.
         */
        public var reason: aws.sdk.kotlin.services.rds.model.TargetHealthReason? = null

        /**
         * The current state of the connection with the RDS Proxy target.
         */
        public var state: aws.sdk.kotlin.services.rds.model.TargetState? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.TargetHealth) : this() {
            this.description = x.description
            this.reason = x.reason
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.TargetHealth = TargetHealth(this)
    }
}
