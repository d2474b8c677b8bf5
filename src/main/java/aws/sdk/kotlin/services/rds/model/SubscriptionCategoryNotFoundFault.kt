/*
 * Defines an immutable RDS exception for a supplied category that does not exist, and marks it as
 * a client error when it is constructed. Callers create instances through the companion invoke or
 * through copy. Each fills a Builder with a lambda, then build passes that builder to the private
 * constructor, which reads message once. Equality, hashing and the string form depend only on
 * message.
 */
package aws.sdk.kotlin.services.rds.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType

/**
 * The supplied category does not exist.
 */
public class SubscriptionCategoryNotFoundFault private constructor(builder: Builder) : RdsException() {
    init {
        // This runs for every instance, so anything that reads the error metadata sees this fault
        // classified as a client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.rds.model.SubscriptionCategoryNotFoundFault = Builder().apply(block).build()
    }

    override val message: String? = builder.message

    public override fun toString(): String = buildString {
        append("SubscriptionCategoryNotFoundFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps the hash consistent with equals treating two
        // null messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubscriptionCategoryNotFoundFault

        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts with this instance's message, so an empty block builds a new object equal
     * to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.rds.model.SubscriptionCategoryNotFoundFault = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.SubscriptionCategoryNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.SubscriptionCategoryNotFoundFault = SubscriptionCategoryNotFoundFault(this)
    }
}
