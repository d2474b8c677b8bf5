package aws.sdk.kotlin.services.rds

import aws.sdk.kotlin.services.rds.standin.RdsStandIn
import kotlin.test.AfterTest

/**
 * Starts the RDS stand-in and a client pointed at it, one pair per test.
 */
abstract class StandInTest {
    protected val service = RdsStandIn()
    protected val client = RdsClient { endpointUrl = service.endpointUrl }

    /** The form parameters of the one request the test sent. */
    protected val sent: Map<String, String> get() = service.requests.single()

    @AfterTest
    fun stopService() = service.close()

    /** Answers [action] with `<ActionResponse><ActionResult>[result]</ActionResult>...</ActionResponse>`. */
    protected fun answer(action: String, result: String) = service.answer(
        action,
        """<${action}Response xmlns="http://rds.amazonaws.com/doc/2014-10-31/"><${action}Result>$result</${action}Result>""" +
            """<ResponseMetadata><RequestId>req-1</RequestId></ResponseMetadata></${action}Response>""",
    )

    /** Answers [action] with an error document of [code]. */
    protected fun answerError(action: String, code: String, message: String = "$code happened", status: Int = 400) = service.answer(
        action,
        """<ErrorResponse xmlns="http://rds.amazonaws.com/doc/2014-10-31/"><Error><Type>Sender</Type><Code>$code</Code>""" +
            """<Message>$message</Message></Error><RequestId>req-err</RequestId></ErrorResponse>""",
        status,
    )
}
