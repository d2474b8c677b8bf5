/*
 * A request wrapping one nullable zone id. Callers write DeleteCustomAvailabilityZoneRequest {
 * customAvailabilityZoneId = id }, and the companion turns that into a Builder.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The input of the DeleteCustomAvailabilityZone action.
 */
public class DeleteCustomAvailabilityZoneRequest private constructor(builder: Builder) {
    public val customAvailabilityZoneId: kotlin.String? = builder.customAvailabilityZoneId

    public companion object {
        /**
         * Creates a fresh Builder, runs block on it and builds. An empty block yields a request
         * whose id is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var customAvailabilityZoneId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneRequest = DeleteCustomAvailabilityZoneRequest(this)
    }
}
