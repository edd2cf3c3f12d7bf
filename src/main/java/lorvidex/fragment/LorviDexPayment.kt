/*
 * Runs as a coroutine with the view model and the payment token. It reads the OTP and the mobile
 * number at that moment, makes one service call, and emits exactly one value, on either resultFlow
 * or errorFlow.
 */
package lorvidex.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError
import network.ApiSuccess

/**
 * Pays with the LorviDex wallet of the typed mobile number and OTP; the gateway's result or its
 * error goes out on the view model's flows.
 */
class LorviDexPayment(
    private val viewModel: LorviDexViewModel,
    private val paymentToken: String,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both states must hold Strings when the payment starts, because the casts are not
        // nullable.
        val otp = viewModel.otpState.value as String
        val mobileNumber = viewModel.mobileNumberState.value as String
        when (val result = viewModel.service.pay(paymentToken, mobileNumber, otp)) {
            is ApiSuccess -> viewModel.resultFlow.emit(result.data)
            is ApiError -> viewModel.errorFlow.emit(result.dataMessage)
        }
    }
}
