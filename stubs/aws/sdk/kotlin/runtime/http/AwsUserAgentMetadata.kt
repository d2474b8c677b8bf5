// Stand-in for the runtime's user-agent metadata.
package aws.sdk.kotlin.runtime.http

/**
 * Names the client in the `User-Agent` header.
 */
public class AwsUserAgentMetadata(public val serviceId: String, public val version: String) {
    public val userAgent: String get() = "$serviceId/$version"
}
