/*
 * Wires the fragment version of the OmanNet OTP layout. The shared base holds the code entry and
 * progress views, and this class keeps the fragment variable and the dirty bits. No view reads the
 * fragment, so a pass only clears the flags.
 */
package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment;

/**
 * Binding of obremex_sdk_fragment_oman_net_otp_verification; the screen's OTP listener does the
 * work. Bits: 0x1 fragment, 0x2 full rebind.
 */
public final class OmanNetOtpVerificationFragmentBinding extends OmanNetOtpVerificationFragmentBindingBase {
    public OmanNetOtpVerificationFragment fragment;
    public long dirtyFlags = -1L;

    public OmanNetOtpVerificationFragmentBinding(View root) {
        // Three slots are mapped, and the base constructor casts them to the root, the OTP view
        // and the progress bar.
        super(root, mapBindings(root, 3, null, null));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings clears it without touching a view.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
