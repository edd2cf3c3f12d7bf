/*
 * Wires the Souhoola entry screen. The constructor maps the number field, the submit button and
 * the header include, creates the click listener and asks for a full pass. That pass attaches the
 * listener and gives the header the fragment and, when a view model is present, its validation
 * result. A click sends the typed number and the payment method's key to the fragment's view model
 * to request the offer.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import souhoola.SouhoolaViewModel;

/**
 * Binding of the Souhoola entry screen: the header, the customer's mobile number and the submit
 * button, which asks for the customer's offer. Bits: 0x2 view model, 0x4 fragment, 0x8 full rebind.
 */
public final class SouhoolaFragmentBinding extends ViewDataBinding implements ClickHandler {
    /**
     * Four slots: the root, the input field, the submit button and the header include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The header include sits in the root and fills slot 3.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{3}, new int[]{R.layout.obremex_sdk_main_header});
    }

    public final EditText inputField;
    public final SDKCustomButton submitButton;
    public final MainHeaderBinding header;
    public final ClickListener submitClick;
    public SouhoolaFragment fragment;
    public SouhoolaViewModel viewModel;
    public long dirtyFlags = -1L;

    public SouhoolaFragmentBinding(View root) {
        this(root, mapBindings(root, 4, sIncludes, null));
    }

    private SouhoolaFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.inputField = (EditText) bindings[1];
        this.inputField.setTag(null);
        this.submitButton = (SDKCustomButton) bindings[2];
        this.submitButton.setTag(null);
        this.header = (MainHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.submitClick = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /** Submit: the offer of the customer with the number typed in, for this payment method. */
    @Override
    public final void onCallback(int sourceId) {
        SouhoolaFragment fragment = this.fragment;
        // With no fragment or no payment method, the click is dropped.
        if (fragment != null && fragment.paymentMethod != null) {
            // The text is sent as typed, with no check here, so an empty field sends an empty
            // string. It goes to the fragment's view model, not to this binding's viewModel field.
            fragment.getViewModel().requestOffer(this.inputField.getText().toString(), fragment.paymentMethod.key);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind (0x8).
        if ((flags & 0x8L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClick);
        }
        // 0xc is fragment (0x4) or full rebind (0x8); flags of 0x4 alone give 0x4 & 0xc = 0x4 and
        // rebind the header.
        if ((flags & 0xcL) != 0L) {
            this.header.setFragment(this.fragment);
        }
        // 0xa is view model (0x2) or full rebind. With no view model, the header's validation
        // result stays as it was.
        if ((flags & 0xaL) != 0L && this.viewModel != null) {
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
            // Assigns rather than ORs, dropping any per-variable bits; 0x8 passes all three checks
            // in executeBindings.
            this.dirtyFlags = 0x8L;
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
