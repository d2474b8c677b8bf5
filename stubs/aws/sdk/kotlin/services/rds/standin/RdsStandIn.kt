// Stand-in for the RDS service (which commands other machines): a small HTTP server on 127.0.0.1 that records each
// request's form parameters and answers each Action with the status and XML body its caller gave for that Action.
package aws.sdk.kotlin.services.rds.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

public class RdsStandIn : AutoCloseable {
    private class Answer(val status: Int, val body: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val answers = mutableMapOf<String, ArrayDeque<Answer>>()

    /**
     * The form parameters of every request received, in order.
     */
    public val requests: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    public val endpointUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/", ::handle)
        server.start()
    }

    /**
     * Queues an answer to [action]. Answers are given in the order queued; the last one repeats.
     */
    public fun answer(action: String, body: String, status: Int = 200): Unit = synchronized(answers) {
        answers.getOrPut(action) { ArrayDeque() }.addLast(Answer(status, body))
    }

    private fun handle(exchange: HttpExchange) {
        val params = exchange.requestBody.readBytes().decodeToString().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").map { part -> URLDecoder.decode(part, Charsets.UTF_8) }
            key to value
        }
        requests += params
        val answer = synchronized(answers) {
            answers[params["Action"]]?.let { if (it.size > 1) it.removeFirst() else it.firstOrNull() }
        } ?: Answer(500, "no answer was given for Action ${params["Action"]}")
        val bytes = answer.body.encodeToByteArray()
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
    }
}
