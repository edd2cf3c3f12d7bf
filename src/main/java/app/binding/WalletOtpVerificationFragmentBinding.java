/*
 * Binds the wallet OTP screen, whose only bound content is the included main header. The
 * constructor maps two slots, keeps the header from slot 1 and queues a full rebind.
 * executeBindings takes and clears dirtyFlags under the lock. It pushes the fragment to the header
 * when the fragment bit or the full-rebind bit is set, then runs the header's own bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationFragment;

/** The binding of obremex_sdk_fragment_wallet_otp_verification: the header gets the fragment. */
public final class WalletOtpVerificationFragmentBinding extends WalletOtpVerificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{1}, new int[]{R.layout.obremex_sdk_main_header});
    }

    public WalletOtpVerificationFragment fragment;
    /**
     * Non-zero from construction, so the binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public final MainHeaderBinding header;

    public WalletOtpVerificationFragmentBinding(View view) {
        this(view, mapBindings(view, 2, sIncludes, null));
    }

    private WalletOtpVerificationFragmentBinding(View view, Object[] bindings) {
        super(view);
        this.header = (MainHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 the fragment, 0x2 a full rebind.
        if ((flags & 0x3L) != 0) {
            this.header.setFragment(this.fragment);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial -1 with the full-rebind bit alone.
            this.dirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the header has unbound changes of its own.
        return this.header.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
