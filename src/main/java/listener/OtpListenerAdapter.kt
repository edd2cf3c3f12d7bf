package listener

import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment
import otp.OtpListener

/**
 * The OTP view's listener of a screen; kind 11 is the OmanNet OTP screen, which confirms the
 * payment with the code once it is complete.
 */
class OtpListenerAdapter(private val kind: Int, private val target: Any) : OtpListener {
    override fun onOtpComplete(otp: String) {
        if (kind == 11) {
            val fragment = target as OmanNetOtpVerificationFragment
            fragment.getViewModel().confirmOtp(fragment.paymentMethod!!.key, fragment.paymentId, otp)
        }
    }
}
