package aws.sdk.kotlin.services.rds.model

/**
 * Provides a list of status information for a DB instance.
 */
public class DbInstanceStatusInfo private constructor(builder: Builder) {
    /**
     * Details of the error if there is an error for the instance. If the instance isn't in an error state, this value is blank.
     */
    public val message: kotlin.String? = builder.message

    /**
     * Boolean value that is true if the instance is operating normally, or false if the instance is in an error state.
     */
    public val normal: kotlin.Boolean = builder.normal

    /**
     * Status of the DB instance.
     */
    public val status: kotlin.String? = builder.status

    /**
     * Type of the status.
     */
    public val statusType: kotlin.String? = builder.statusType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DbInstanceStatusInfo(")
        append("message=$message,")
        append("normal=$normal,")
        append("status=$status,")
        append("statusType=$statusType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
        // It must cover the same fields as equals, or equal objects could hash differently.
        result = 31 * result + (normal.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so an object of any other class is never equal, whatever its
        // field values.
        if (other == null || this::class != other::class) return false

        other as DbInstanceStatusInfo

        if (message != other.message) return false
        if (normal != other.normal) return false
        if (status != other.status) return false
        if (statusType != other.statusType) return false

        return true
    }

    /**
     * All four fields are copied into the builder first, so the block overrides only what it sets
     * and the original is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo = Builder(this).apply(block).build()

    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        // Defaults to false, so a status built without setting normal reads as an error state, not
        // as operating normally.
        public var normal: kotlin.Boolean = false

        public var status: kotlin.String? = null

        public var statusType: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo) : this() {
            this.message = x.message
            this.normal = x.normal
            this.status = x.status
            this.statusType = x.statusType
        }

        // Marked @PublishedApi because the public inline invoke and copy call it from code
        // compiled outside this module.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbInstanceStatusInfo = DbInstanceStatusInfo(this)
    }
}
