/*
 * Wires the Premium payment screen. The constructor maps the root, the tenure grid, the submit
 * button and three includes (the header and two edit-text fields), then asks for a full pass. That
 * pass attaches the click listener, starts the button disabled, and sets up both fields as
 * digit-only with their labels and maximum lengths. It also gives the header the fragment and the
 * view model's validation result. A click pays through the fragment's view model, using the
 * payment method's key.
 */
package app.binding;

import android.text.InputType;
import android.view.View;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import premium.PremiumViewModel;

/**
 * Binding of the Premium screen: the header, the card number and code fields, the tenure grid and
 * the pay button, which pays with the chosen tenure. Bits: 0x8 view model, 0x10 fragment, 0x20
 * full rebind.
 */
public final class PremiumFragmentBinding extends ViewDataBinding implements ClickHandler {
    /**
     * Six slots: the root, the grid, the button and the three includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // All three includes sit in the root (slot 0) and fill slots 3, 4 and 5; both fields use
        // the same edit-text layout.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
                new int[]{3, 4, 5},
                new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_edit_text, R.layout.obremex_sdk_edit_text});
    }

    public final GridView tenuresGrid;
    public final SDKCustomButton submitButton;
    public final MainHeaderBinding header;
    public final SouhoolaInputFieldBinding cardNumberInput;
    public final SouhoolaInputFieldBinding codeInput;
    public final ClickListener submitClick;
    public PremiumFragment fragment;
    public PremiumViewModel viewModel;
    public long dirtyFlags = -1L;

    public PremiumFragmentBinding(View root) {
        this(root, mapBindings(root, 6, sIncludes, null));
    }

    private PremiumFragmentBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tenuresGrid = (GridView) bindings[1];
        this.tenuresGrid.setTag(null);
        this.submitButton = (SDKCustomButton) bindings[2];
        this.submitButton.setTag(null);
        this.header = (MainHeaderBinding) bindings[3];
        setContainedBinding(this.header);
        this.cardNumberInput = (SouhoolaInputFieldBinding) bindings[4];
        setContainedBinding(this.cardNumberInput);
        this.codeInput = (SouhoolaInputFieldBinding) bindings[5];
        setContainedBinding(this.codeInput);
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.submitClick = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /** Pay: the card number, code and tenure of the view model, for this payment method. */
    @Override
    public final void onCallback(int sourceId) {
        PremiumFragment fragment = this.fragment;
        // With no fragment or no payment method, the click does nothing.
        if (fragment != null && fragment.paymentMethod != null) {
            // Calls the fragment's view model, not this binding's viewModel field.
            fragment.getViewModel().pay(fragment.paymentMethod.key);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 0x20L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClick);
            // Every full rebind disables the button again, so a later invalidateAll undoes any
            // earlier enabling.
            this.submitButton.setEnabled(false);
            this.cardNumberInput.setLabel(getRoot().getResources().getString(R.string.premium_card_number));
            this.cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The card number takes at most 16 digits and the code at most 5.
            this.cardNumberInput.setMaxLength(16);
            this.codeInput.setLabel(getRoot().getResources().getString(R.string.premium_code));
            this.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.codeInput.setMaxLength(5);
        }
        // 0x30 is fragment or full rebind: flags of 0x10 alone also pass, since 0x10 & 0x30 =
        // 0x10.
        if ((flags & 0x30L) != 0L) {
            this.header.setFragment(this.fragment);
        }
        // 0x28 is view model or full rebind. With no view model, the header keeps whatever result
        // it already had.
        if ((flags & 0x28L) != 0L && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
        }
        executeBindingsOn(this.header);
        // The includes run their own passes after this pass has set their label, type and length.
        executeBindingsOn(this.cardNumberInput);
        executeBindingsOn(this.codeInput);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty include also counts as a pending pass.
        return this.header.hasPendingBindings() || this.cardNumberInput.hasPendingBindings() || this.codeInput.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so its own full pass runs along with this one.
        this.header.invalidateAll();
        this.cardNumberInput.invalidateAll();
        this.codeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the header and both fields observe with this screen's owner.
        this.header.setLifecycleOwner(owner);
        this.cardNumberInput.setLifecycleOwner(owner);
        this.codeInput.setLifecycleOwner(owner);
    }
}
