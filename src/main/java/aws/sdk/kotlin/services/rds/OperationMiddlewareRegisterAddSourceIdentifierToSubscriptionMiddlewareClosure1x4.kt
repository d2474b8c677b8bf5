/*
 * Acts as a configuration function that copies the package-level awsUserAgentMetadata into the
 * user-agent config's staticMetadata property on invocation.
 */
package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object OperationMiddlewareRegisterAddSourceIdentifierToSubscriptionMiddlewareClosure1x4 : (Config) -> Unit {
    override fun invoke(install: Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
