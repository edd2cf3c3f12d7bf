/*
 * Callers branch with an exhaustive when over ApiSuccess and ApiError, as InstallmentLoader and
 * LorviDexPayment do. Through Nothing, an ApiError fits any T.
 */
package network

/**
 * The outcome of a gateway call, as [safeApiCall] gives it: the call's value, or an error with
 * the HTTP status (null when unknown, 0 when no response came) and the message to show.
 */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

data class ApiError(val statusCode: Int?, val dataMessage: String) : ApiResult<Nothing>()
