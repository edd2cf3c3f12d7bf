package otp;

/**
 * Stand-in for the OTP view library's digit cell (JitPack's OtpView, not on a served registry):
 * keeps its view state (2 success).
 */
public final class OtpCell {
    public int viewState;

    public void setViewState(int viewState) {
        this.viewState = viewState;
    }
}
