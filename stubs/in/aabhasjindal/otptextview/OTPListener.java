package in.aabhasjindal.otptextview;

/**
 * Stand-in for the OTP view library's listener (JitPack's OtpView, not on a served registry): told
 * of each edit and of the complete code.
 */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
