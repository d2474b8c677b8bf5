/*
 * A response carrying one nullable nested zone object. Unlike the request it has no companion
 * invoke, so it is built only through the internal Builder.build().
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The result of the DeleteCustomAvailabilityZone action.
 */
public class DeleteCustomAvailabilityZoneResponse private constructor(builder: Builder) {
    public val customAvailabilityZone: aws.sdk.kotlin.services.rds.model.CustomAvailabilityZone? = builder.customAvailabilityZone

    public class Builder {
        public var customAvailabilityZone: aws.sdk.kotlin.services.rds.model.CustomAvailabilityZone? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.DeleteCustomAvailabilityZoneResponse = DeleteCustomAvailabilityZoneResponse(this)
    }
}
