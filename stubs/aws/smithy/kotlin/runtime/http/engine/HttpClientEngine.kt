// Stand-in for the runtime's HTTP engine, on java.net.http.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

public class HttpClientEngine {
    private val client: HttpClient = HttpClient.newHttpClient()

    public suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI(request.url))
            .method(request.method, HttpRequest.BodyPublishers.ofByteArray(request.body))
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        // Keeps only the status and the fully read body; runtime engines also return headers and
        // stream bodies.
        return HttpResponse(HttpStatusCode(response.statusCode()), HttpBody(response.body()))
    }
}
