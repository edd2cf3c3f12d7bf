/*
 * Chooses the screen by kind and casts target to that fragment type, so a target of another type
 * throws ClassCastException. Any other kind ignores the code.
 */
package listener

import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment
import otp.OtpListener

/**
 * The OTP view's listener of a screen; kind 11 is the OmanNet OTP screen, which confirms the
 * payment with the code once it is complete, and kind 24 the Premium OTP screen, which verifies it.
 */
class OtpListenerAdapter(private val kind: Int, private val target: Any) : OtpListener {
    override fun onOtpComplete(otp: String) {
        when (kind) {
            11 -> {
                val fragment = target as OmanNetOtpVerificationFragment
                // Requires the screen's paymentMethod to be set; the OmanNet payment's id goes
                // along with the code.
                fragment.getViewModel().confirmOtp(fragment.paymentMethod!!.key, fragment.paymentId, otp)
            }
            24 -> {
                val fragment = target as PremiumOtpVerificationFragment
                // Sends only the payment method's key and the code; no payment id is needed here.
                fragment.getViewModel().verify(fragment.paymentMethod.key, otp)
            }
        }
    }
}
