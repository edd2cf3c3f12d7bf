/*
 * Runs a suspending network call and turns its outcome into an ApiResult, so a thrown error
 * becomes an ApiError instead of propagating. Unreachable hosts and refused connections get status
 * 0. HTTP errors are read from their JSON error body. Any other error gets a null status and a
 * generic message.
 */
package network

import app.error.BaseErrorDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.internal.readBomAsCharset
import retrofit2.HttpException

internal suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
    return try {
        ApiSuccess(apiCall.invoke())
    } catch (th: Throwable) {
        // Status 0 marks a failure to reach the server, apart from the null status of other
        // failures.
        when (th) {
            is UnknownHostException, is ConnectException -> {
                ApiError(
                    statusCode = 0,
                    dataMessage = "Something went wrong, Please try again later."
                )
            }

            is HttpException -> {
                // Error body as text, in the charset given by a byte order mark or the body
                val errorBody = th.response()?.errorBody()?.let { body ->
                    val source = body.source()
                    val charset = source.readBomAsCharset(body.contentType()?.charset() ?: Charsets.UTF_8)
                    source.readString(charset)
                }
                try {
                    val error = Gson()
                        .fromJson(errorBody, TypeToken.get(BaseErrorDTO::class.java))
                    // Each field falls back to the next one that is present. The status tries
                    // statusCode, then status, then code parsed as an integer, so a code of "abc"
                    // with the other two null gives a null status. The message takes the first
                    // non-null of five fields.
                    ApiError(
                        statusCode = error.statusCode ?: error.status ?: error.code?.toIntOrNull(),
                        dataMessage = error.detail ?: error.error ?: error.message ?: error.msg
                            ?: error.dataMessage
                            ?: "Something went wrong, Please try again later."
                    )
                } catch (e: Exception) {
                    // If the body does not parse, status 500 gets a fixed message. Otherwise the raw
                    // body is shown when present.
                    if (th.code() == 500)
                        ApiError(statusCode = null, dataMessage = "An error occurred, Please try again later.")
                    else
                        ApiError(
                            statusCode = null,
                            dataMessage = errorBody ?: "Something went wrong, Please try again later."
                        )
                }
            }

            else -> {
                ApiError(statusCode = null, dataMessage = "Something went wrong, Please try again later.")
            }
        }
    }
}
