/*
 * An RDS exception for a log file name that matches no existing DB log file, holding only an
 * optional message. Both the companion invoke and copy fill a Builder, fresh or seeded from an
 * existing fault, then call build, which runs the private constructor.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * `LogFileName` does not refer to an existing DB log file.
 */
public class DbLogFileNotFoundFault private constructor(builder: Builder) : RdsException() {
    override val message: kotlin.String? = builder.message

    init {
        // Sets the client error type in the inherited metadata at construction, so any build path
        // yields it.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DbLogFileNotFoundFault = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DbLogFileNotFoundFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DbLogFileNotFoundFault

        // Message is the only compared field, so two faults with equal or both-null messages are
        // equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rds.model.DbLogFileNotFoundFault = Builder(this).apply(block).build()

    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.DbLogFileNotFoundFault) : this() {
            // Seeds the builder so that copy changes only what its block sets.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DbLogFileNotFoundFault = DbLogFileNotFoundFault(this)
    }
}
