/*
 * State holder for the OTP screen. OtpVerificationSuspendLambda consumes its result and
 * errorMessage once each through PaymentOutcomes.taken.
 */
package otp

import app.ui.base.ViewModelBase
import flow.MutableStateField
import kotlinx.coroutines.flow.MutableStateFlow
import repository.PaymentRepository
import transaction.TransactionResult

/**
 * The Souhoola OTP screen: [OtpVerificationPaymentLambda][app.otp.OtpVerificationPaymentLambda]
 * confirms the payment; the gateway's answer goes to [result], its error message to
 * [errorMessage]; [loading] (also [events]) is true meanwhile.
 */
class SouhoolaOtpVerificationViewModel(@JvmField val repository: PaymentRepository) : ViewModelBase() {
    @JvmField val loading = MutableStateFlow(false)
    /**
     * This is the same flow object as loading, so a write through either one changes both.
     */
    @JvmField val events = loading
    /**
     * The value starts as null, and taken sets it back to null after each handled outcome.
     */
    @JvmField val result = MutableStateField<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)
}
