package aws.sdk.kotlin.services.rds.model

/**
 * The custom Availability Zone (AZ) name is already used by an existing custom AZ.
 */
public class CustomAvailabilityZoneAlreadyExistsFault private constructor(builder: Builder) : RdsException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CustomAvailabilityZoneAlreadyExistsFault = CustomAvailabilityZoneAlreadyExistsFault(this)
    }
}
