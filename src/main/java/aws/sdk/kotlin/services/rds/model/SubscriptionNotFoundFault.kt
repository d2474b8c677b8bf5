/*
 * Defines an immutable RDS exception for a subscription name that does not exist, and tags its
 * metadata as a client error at construction. A caller's lambda fills a Builder, reached through
 * the companion invoke or through copy. The internal build then hands the builder to the private
 * constructor, which reads message once. Two instances match, hash and print by message alone.
 */
package aws.sdk.kotlin.services.rds.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType

/**
 * The subscription name does not exist.
 */
public class SubscriptionNotFoundFault private constructor(builder: Builder) : RdsException() {
    init {
        // This sets the error-type attribute before any caller can read the metadata, so every
        // instance reports itself as a client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.rds.model.SubscriptionNotFoundFault = Builder().apply(block).build()
    }

    override val message: String? = builder.message

    public override fun toString(): String = buildString {
        append("SubscriptionNotFoundFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message gives hash 0, so two faults without a message hash alike, as equals
        // requires.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubscriptionNotFoundFault

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.rds.model.SubscriptionNotFoundFault = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rds.model.SubscriptionNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.SubscriptionNotFoundFault = SubscriptionNotFoundFault(this)
    }
}
