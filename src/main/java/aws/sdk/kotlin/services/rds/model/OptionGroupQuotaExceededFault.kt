/*
 * Error for exceeding the quota of option groups. Its init block tags it as a client error in the
 * inherited error metadata, and message returns the builder's text or null.
 */
package aws.sdk.kotlin.services.rds.model

/**
 * The quota of option groups was exceeded for this account.
 */
public class OptionGroupQuotaExceededFault private constructor(builder: Builder) : RdsException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rds.model.OptionGroupQuotaExceededFault = OptionGroupQuotaExceededFault(this)
    }
}
