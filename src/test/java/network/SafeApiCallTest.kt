/*
 * Checks how safeApiCall turns a suspending block into an ApiResult. A returned value becomes
 * ApiSuccess. HTTP errors, connection failures and any other throwable become ApiError, whose
 * status and message are picked as the cases below show. The call helper runs each block under
 * runBlocking.
 */
package network

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeApiCallTest {
    private val fallback = "Something went wrong, Please try again later."

    private fun httpError(code: Int, body: String) = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    )

    private fun call(block: suspend () -> Any): ApiResult<Any> = runBlocking { safeApiCall(block) }

    @Test
    fun returnValueIsSuccess() {
        assertEquals(ApiSuccess(42), call { 42 })
    }

    @Test
    fun errorBodyFieldsGiveStatusAndMessage() {
        // Every body is thrown under HTTP 400, yet that code never becomes the status. Status
        // comes from status_code, then status, then a numeric code. The message comes from detail,
        // then error, then message, then msg, then a literal data.message key. So the first row
        // gives 402 with d and the second 403 with e, while a non-numeric code leaves the status
        // null.
        val cases = mapOf(
            """{"status_code":402,"status":1,"detail":"d","error":"e"}""" to ApiError(402, "d"),
            """{"status":403,"code":"9","error":"e","message":"m"}""" to ApiError(403, "e"),
            """{"code":"404","message":"m","msg":"x"}""" to ApiError(404, "m"),
            """{"code":"not a number","msg":"x"}""" to ApiError(null, "x"),
            """{"data.message":"y"}""" to ApiError(null, "y"),
            """{}""" to ApiError(null, fallback),
        )
        for ((body, expected) in cases) {
            // The body doubles as the assertion message, so a failure names its case.
            assertEquals(body, expected, call { throw httpError(400, body) })
        }
    }

    @Test
    fun unparseableBodyGivesFixedMessageOn500AndTheBodyOtherwise() {
        // A body that is not JSON gives a fixed message under 500, but under 502 the body itself
        // becomes the message.
        assertEquals(
            ApiError(null, "An error occurred, Please try again later."),
            call { throw httpError(500, "<html>down</html>") }
        )
        assertEquals(ApiError(null, "<html>down</html>"), call { throw httpError(502, "<html>down</html>") })
    }

    @Test
    fun unreachableHostGivesStatusZero() {
        // Binding port 0 picks a free loopback port, and use closes it at once, so the request
        // finds nothing listening and cannot connect.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val request = Request.Builder().url("http://127.0.0.1:$port/").build()
        assertEquals(ApiError(0, fallback), call { OkHttpClient().newCall(request).execute() })
    }

    @Test
    fun anyOtherFailureGivesTheFallback() {
        assertEquals(ApiError(null, fallback), call { error("boom") })
    }
}
