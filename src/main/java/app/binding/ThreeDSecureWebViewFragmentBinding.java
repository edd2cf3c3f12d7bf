/*
 * Maps three slots into the base's web view and progress bar and tracks a fragment bit and a
 * full-rebind bit. Nothing is bound from layout expressions, so a pass only clears the bits.
 * inflate is the entry point from a fragment's view creation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment;

/**
 * Binding of obremex_sdk_fragment_three_d_secure_web_view; the fragment and its web view client
 * drive the views. Bits: 0x1 fragment, 0x2 full rebind.
 */
public final class ThreeDSecureWebViewFragmentBinding extends ThreeDSecureFragmentBinding {
    /**
     * Only held. executeBindings binds nothing from it.
     */
    public ThreeDSecureWebViewFragment threeDSecureWebViewFragment;
    public long mDirtyFlags = -1L;

    public ThreeDSecureWebViewFragmentBinding(View root) {
        super(root, mapBindings(root, 3, null, null));
        setRootTag(root);
        invalidateAll();
    }

    public static ThreeDSecureWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for this layout, and the return type
        // relies on that being this class.
        return DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_three_d_secure_web_view, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full bit is set here. executeBindings never reads bit 0x1 and clears all
            // bits alike.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
