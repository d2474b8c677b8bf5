/*
 * Sets the request Content-Type header to application/x-www-form-urlencoded only when absent, so a
 * Content-Type already on the request is kept.
 */
package aws.sdk.kotlin.services.rds

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object OperationMiddlewareRegisterCreateCustomDbEngineVersionMiddlewareClosure1x3 : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
