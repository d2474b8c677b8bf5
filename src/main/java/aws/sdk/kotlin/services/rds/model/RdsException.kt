package aws.sdk.kotlin.services.rds.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error the RDS service answers with.
 */
public open class RdsException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
