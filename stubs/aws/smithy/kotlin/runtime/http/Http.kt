// Stand-in for the runtime's HTTP status and body types.
package aws.smithy.kotlin.runtime.http

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * A body held whole in memory.
 */
public class HttpBody(internal val bytes: ByteArray?)

/**
 * The body's bytes, or null when it has none.
 */
public suspend fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }
