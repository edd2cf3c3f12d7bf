package otp

import app.ui.base.ViewModelBase
import flow.MutableStateField
import repository.PaymentRepository
import transaction.TransactionResult

/**
 * The Souhoola OTP screen: [OtpVerificationPaymentLambda][app.otp.OtpVerificationPaymentLambda]
 * confirms the payment; the gateway's answer goes to [result], its error message to
 * [errorMessage]; [loading] (also [events]) is true meanwhile.
 */
class SouhoolaOtpVerificationViewModel(@JvmField val repository: PaymentRepository) : ViewModelBase() {
    @JvmField val loading = R7.O_2(false)
    @JvmField val events = loading
    @JvmField val result = MutableStateField<TransactionResult?>(null)
    @JvmField val errorMessage = MutableStateField<String?>(null)
}
