/*
 * Binds the identity-check screen's included header to the fragment and keeps the header in step
 * with this binding's rebinds, pending state and lifecycle owner. Only the fragment or a full
 * rebind changes what is bound; the web view and progress bar are left to their users.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.ekyc.ValuEkycFragment;

import app.threedsecure.ValuEkycViewModel;

/**
 * Binding of obremex_sdk_fragment_valu_ekyc: the header (back and close) gets the fragment.
 * Bits: 0x2 view model, 0x4 fragment, 0x8 full rebind.
 */
public final class ValuEkycFragmentBinding extends ValuEkycBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the header include sits at 1 inside the root at 0, and the web view and
        // progress bar take 2 and 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{1},
                new int[]{R.layout.obremex_sdk_main_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valu_ekyc_web_view, 2);
        sViewsWithIds.put(R.id.valu_ekyc_progress, 3);
    }

    public ValuEkycFragment mFragment;
    public ValuEkycViewModel mViewModel;
    /**
     * -1 until the first pass. The constructor doesn't call invalidateAll, so that first pass sees
     * every bit, 0xC included, and hands the fragment to the header.
     */
    public long mDirtyFlags = -1L;

    public ValuEkycFragmentBinding(Object component, View root, MainHeaderBinding header, WebView webView,
            ProgressBar progress) {
        super(component, root, header, webView, progress);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A fragment change (0x4) or a full rebind (0x8) meets 0xC. A view-model change (0x2)
        // alone binds nothing.
        if ((flags & 0xCL) != 0L) {
            this.header.setFragment(this.mFragment);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when only the header has unapplied changes.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // Invalidates the header too, so a full rebind reaches both.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
