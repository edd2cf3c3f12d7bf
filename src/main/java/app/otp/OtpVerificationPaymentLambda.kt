/*
 * Suspends on the repository call, then clears loading before publishing success data to result or
 * the error message to errorMessage. Because loading is cleared first, the screen stops its
 * progress before it reacts to the outcome. A response of any other type only clears loading.
 */
package app.otp

import app.requests.OtpVerificationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess
import otp.SouhoolaOtpVerificationViewModel

/** Confirms a Souhoola payment with the OTP; loading ends either way. */
class OtpVerificationPaymentLambda(
    private val viewModel: SouhoolaOtpVerificationViewModel,
    private val request: OtpVerificationRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.confirmSouhoolaOtp(request)
        viewModel.loading.value = false
        when (response) {
            is ApiSuccess -> viewModel.result.value = response.data
            is ApiError -> viewModel.errorMessage.value = response.dataMessage
        }
    }
}
