/*
 * Narrows the otptextview OTPListener to one abstract method, onOtpComplete. The other callback
 * does nothing.
 */
package otp

import `in`.aabhasjindal.otptextview.OTPListener

/**
 * The OTP view's listener as the SDK implements it: told once the whole code is typed.
 */
interface OtpListener : OTPListener {
    fun onOtpComplete(otp: String)

    override fun onOTPComplete(otp: String) = onOtpComplete(otp)

    override fun onInteractionListener() {}
}
