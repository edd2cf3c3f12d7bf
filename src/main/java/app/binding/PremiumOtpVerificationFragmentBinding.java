/*
 * Wires the Premium OTP screen. The constructor maps the details text, the OTP view, its resend
 * button and the header include, then asks for a full pass. A pass only feeds the header: it sets
 * the fragment when the fragment bit or the full-rebind bit is set, and the validation result when
 * a view model is present. The details text, OTP view and resend button get no values or listeners
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment;

import in.aabhasjindal.otptextview.OtpTextView;
import premiumotp.PremiumOtpVerificationViewModel;

/**
 * Binding of the Premium OTP screen: the header, the card and merchant line and the OTP view with
 * its resend button. Bits: 0x8 fragment, 0x10 view model, 0x20 full rebind.
 */
public final class PremiumOtpVerificationFragmentBinding extends ViewDataBinding {
    /**
     * Five slots: the root, the details text, the OTP view, the resend button and the header
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // The header include sits in the root and fills slot 4.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{4}, new int[]{R.layout.obremex_sdk_main_header});
    }

    /** The OTP part of the layout. */
    public static final class OtpLayout {
        public final OtpTextView otpView;
        public final Button resendBtn;

        OtpLayout(OtpTextView otpView, Button resendBtn) {
            this.otpView = otpView;
            this.resendBtn = resendBtn;
        }
    }

    public final TextView detailsText;
    public final OtpLayout otpLayout;
    public final MainHeaderBinding header;
    public PremiumOtpVerificationFragment fragment;
    public PremiumOtpVerificationViewModel viewModel;
    public long dirtyFlags = -1L;

    public PremiumOtpVerificationFragmentBinding(View root) {
        this(root, mapBindings(root, 5, sIncludes, null));
    }

    private PremiumOtpVerificationFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.detailsText = (TextView) bindings[1];
        this.detailsText.setTag(null);
        // Slots 2 and 3 must hold an OtpTextView and a Button, or these casts throw.
        this.otpLayout = new OtpLayout((OtpTextView) bindings[2], (Button) bindings[3]);
        this.otpLayout.otpView.setTag(null);
        this.otpLayout.resendBtn.setTag(null);
        this.header = (MainHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x28 is fragment (0x8) or full rebind (0x20); after invalidateAll, 0x20 & 0x28 = 0x20.
        if ((flags & 0x28L) != 0L) {
            this.header.setFragment(this.fragment);
        }
        // 0x30 is view model (0x10) or full rebind. Without a view model, the header keeps its
        // previous result.
        if ((flags & 0x30L) != 0L && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
        }
        // The header runs its own pass after this pass has set its variables.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty header also counts as a pending pass.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which passes both checks in executeBindings.
            this.dirtyFlags = 0x20L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the header observes with this screen's owner.
        this.header.setLifecycleOwner(owner);
    }
}
