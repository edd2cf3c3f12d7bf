/*
 * Maps four slots of the home layout, binds the included header by its view, and keeps the pay
 * button and the payment method list. The lifecycle methods only manage the dirty flags. Callers
 * set the fragment and view model fields, but nothing reads them during binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.include.IncludedLayoutBinding;
import app.payment.home.FlowViewModel;

import com.google.android.gms.wallet.button.PayButton;
import com.obremex.obremex_sdk.ui.home.HomeFragment;

/**
 * Binding of obremex_sdk_fragment_home: the Google Pay header and button (hidden until the
 * session offers Google Pay) over the list of payment methods. Bits: 0x4 fragment, 0x8 view
 * model, 0x10 full rebind; nothing in the layout reads them.
 */
public final class HomeFragmentBinding extends ViewDataBinding {
    public final IncludedLayoutBinding googlePayHeader;
    public final PayButton googlePayButton;
    public final RecyclerView paymentMethodsList;
    public HomeFragment fragment;
    public FlowViewModel viewModel;
    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private HomeFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        // The header is bound from its view with IncludedLayoutBinding.bind, not as a contained
        // binding, so it is neither invalidated nor executed with this one.
        this.googlePayHeader = IncludedLayoutBinding.bind((View) bindings[1]);
        this.googlePayHeader.content.setTag(null);
        this.googlePayButton = (PayButton) bindings[2];
        this.googlePayButton.setTag(null);
        this.paymentMethodsList = (RecyclerView) bindings[3];
        this.paymentMethodsList.setTag(null);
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
            // 0x10 is the full rebind bit; nothing here sets the fragment bit (0x4) or the view
            // model bit (0x8).
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
