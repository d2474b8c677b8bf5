// Stand-in for the runtime's header-mutating middleware.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.Middleware

public class MutateHeaders : Middleware {
    private val ifMissing = mutableMapOf<String, String>()

    /**
     * Sets the header only where the request has none of that name.
     */
    public fun setIfMissing(name: String, value: String) {
        ifMissing[name] = value
    }

    override fun modifyRequest(request: HttpRequestBuilder) {
        ifMissing.forEach { (name, value) -> request.headers.putIfAbsent(name, value) }
    }

    public companion object : Feature<MutateHeaders> {
        override fun create(configure: (MutateHeaders) -> Unit): Middleware = MutateHeaders().apply(configure)
    }
}
