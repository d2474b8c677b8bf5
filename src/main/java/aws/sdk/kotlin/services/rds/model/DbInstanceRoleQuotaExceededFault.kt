/*
 * An RDS exception carrying only an optional message. The companion invoke runs a block on a fresh
 * Builder, and copy runs one on a Builder seeded from this fault. Both end in build, which calls
 * the private constructor, where the error is tagged as a client error.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * You have exceeded the maximum number of IAM roles that can be associated with the specified DB instance.
 */
public class DbInstanceRoleQuotaExceededFault private constructor(builder: Builder) : RdsException() {
    override val message: kotlin.String? = builder.message

    init {
        // Runs for every instance, so each one reports a client-side error type in its inherited
        // metadata, whichever way it was built.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DbInstanceRoleQuotaExceededFault = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DbInstanceRoleQuotaExceededFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DbInstanceRoleQuotaExceededFault

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, the result equals this fault.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DbInstanceRoleQuotaExceededFault = Builder(this).apply(block).build()

    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DbInstanceRoleQuotaExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbInstanceRoleQuotaExceededFault = DbInstanceRoleQuotaExceededFault(this)
    }
}
