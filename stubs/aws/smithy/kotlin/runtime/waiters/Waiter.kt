// Stand-in for the runtime's waiter loop: poll until an acceptor matches or the attempts run out.
package aws.smithy.kotlin.runtime.waiters

import aws.smithy.kotlin.runtime.ServiceException
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public enum class AcceptorState { Success, Failure, Retry }

/**
 * Decides, from one attempt's response or error, whether the wait is over.
 */
public sealed class Acceptor<in O>(public val state: AcceptorState) {
    internal abstract fun matches(result: Result<O>): Boolean
}

public class OutputAcceptor<O>(state: AcceptorState, private val matcher: (O) -> Boolean) : Acceptor<O>(state) {
    override fun matches(result: Result<O>): Boolean = result.isSuccess && matcher(result.getOrThrow())
}

public class ErrorCodeAcceptor(state: AcceptorState, private val errorCode: String) : Acceptor<Any?>(state) {
    override fun matches(result: Result<Any?>): Boolean =
        (result.exceptionOrNull() as? ServiceException)?.sdkErrorMetadata?.errorCode == errorCode
}

public class WaiterOptions(public val maxAttempts: Int = 60, public val delay: Duration = 30.seconds)

/**
 * How a wait ended in success: after how many attempts, with the last response (or the matched error).
 */
public class Outcome<O>(public val attempts: Int, public val result: Result<O>)

public open class WaiterException(message: String, public val attempts: Int) : RuntimeException(message)

public class WaiterFailureException(attempts: Int) : WaiterException("a failure acceptor matched after $attempts attempt(s)", attempts)

public class TooManyAttemptsException(attempts: Int) : WaiterException("no acceptor reached a final state in $attempts attempt(s)", attempts)

/**
 * Runs [attempt] until a success acceptor matches (its outcome is returned) or a failure acceptor matches
 * (throws [WaiterFailureException]). An error that no acceptor matches is thrown as it is.
 */
public suspend fun <O> waitUntil(options: WaiterOptions, acceptors: List<Acceptor<O>>, attempt: suspend () -> O): Outcome<O> {
    for (n in 1..options.maxAttempts) {
        val result = runCatching { attempt() }
        val acceptor = acceptors.firstOrNull { it.matches(result) }
        when (acceptor?.state) {
            AcceptorState.Success -> return Outcome(n, result)
            AcceptorState.Failure -> throw WaiterFailureException(n)
            AcceptorState.Retry -> {}
            null -> result.getOrThrow()
        }
        if (n < options.maxAttempts) delay(options.delay)
    }
    throw TooManyAttemptsException(options.maxAttempts)
}
