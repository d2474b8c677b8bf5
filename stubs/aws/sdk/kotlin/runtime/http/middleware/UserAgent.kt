// Stand-in for the runtime's user-agent middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Middleware

/**
 * Sets the `User-Agent` header from the client's static metadata.
 */
public class UserAgent private constructor(private val metadata: AwsUserAgentMetadata) : Middleware {
    public class Config {
        public var staticMetadata: AwsUserAgentMetadata? = null
    }

    override fun modifyRequest(request: HttpRequestBuilder) {
        // This stub sets only User-Agent to serviceId/version; the runtime's middleware also sets
        // x-amz-user-agent.
        request.headers["User-Agent"] = metadata.userAgent
    }

    public companion object : Feature<Config> {
        override fun create(configure: (Config) -> Unit): Middleware =
            UserAgent(requireNotNull(Config().apply(configure).staticMetadata) { "staticMetadata is required" })
    }
}
