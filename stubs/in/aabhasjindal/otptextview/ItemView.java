package in.aabhasjindal.otptextview;

/**
 * Stand-in for the OTP view library's digit box, ItemView (JitPack's OtpView, not on a served
 * registry): keeps its view state.
 */
public final class ItemView {
    public static final int SUCCESS = 2;

    public int viewState;

    public void setViewState(int viewState) {
        this.viewState = viewState;
    }
}
