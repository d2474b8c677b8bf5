/*
 * Error type for a duplicate custom engine version: it extends RdsException and overrides message
 * with the builder's value, which may be null. Its init block records ErrorType.Client in the
 * inherited sdkErrorMetadata attributes.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * A CEV with the specified name already exists.
 */
public class CustomDbEngineVersionAlreadyExistsFault private constructor(builder: Builder) : RdsException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.CustomDbEngineVersionAlreadyExistsFault = CustomDbEngineVersionAlreadyExistsFault(this)
    }
}
