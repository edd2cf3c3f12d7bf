package network

import a4.a_2
import app.error.BaseErrorDTO
import java.net.ConnectException
import java.net.UnknownHostException
import L7.r_2
import N8.q_2
import T3.n_2

/**
 * Every Throwable, cancellation included, becomes ApiError. Only a normal return gives ApiSuccess.
 */
internal suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
    return try {
        ApiSuccess(apiCall.invoke())
    } catch (th: Throwable) {
        when (th) {
            is UnknownHostException, is ConnectException -> {
                // Status 0 stands for no response, because the host was not found or the
                // connection failed.
                ApiError(
                    statusCode = 0,
                    dataMessage = "Something went wrong, Please try again later."
                )
            }

            is q_2 -> {
                // Error body as text, in the charset given by a byte order mark or the body
                val errorBody = th.L?.c?.let { body ->
                    val source = body.X
                    val charset = Y7.e_2.g(source, body.a())
                    source.f0(source.L, charset)
                }
                try {
                    val error = n_2()
                        .b(errorBody, a_2<BaseErrorDTO>(BaseErrorDTO::class.java))
                    ApiError(
                        statusCode = error.statusCode ?: error.status ?: error.code?.let { r_2.m(it) },
                        dataMessage = error.detail ?: error.error ?: error.message ?: error.msg
                            ?: error.errorMessage
                            ?: "Something went wrong, Please try again later."
                    )
                } catch (e: Exception) {
                    // If the body does not parse, H of 500 gets a fixed message. Otherwise the raw
                    // body is shown when present.
                    if (th.H == 500)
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
