// Stand-in for the runtime's HTTP operation: serialize, run the installed middleware, send, deserialize.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/**
 * The request an operation builds; header names are case-insensitive.
 */
public class HttpRequestBuilder {
    public var method: String = "POST"
    public var url: String = ""
    public val headers: MutableMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
    public var body: ByteArray = ByteArray(0)
}

public interface HttpSerialize<in T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/**
 * A step that changes the request before it is sent.
 */
public fun interface Middleware {
    public fun modifyRequest(request: HttpRequestBuilder)
}

/**
 * Makes a [Middleware] from the configuration block an operation installs it with.
 */
public interface Feature<C> {
    public fun create(configure: (C) -> Unit): Middleware
}

public class SdkHttpOperation<I, O>(
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val context = ExecutionContext()
    private val middleware = mutableListOf<Middleware>()

    public fun <C> install(feature: Feature<C>, configure: (C) -> Unit) {
        middleware += feature.create(configure)
    }

    public suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val request = serializer.serialize(context, input)
        middleware.forEach { it.modifyRequest(request) }
        return deserializer.deserialize(context, engine.roundTrip(request))
    }
}
