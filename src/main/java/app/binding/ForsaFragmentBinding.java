/*
 * Builds the Forsa screen binding from a ten-slot mapping with three included layouts: the main
 * header, the amount header and the mobile input field. executeBindings clears the flags, pushes
 * the values their bits ask for into the includes, and then runs each included binding.
 * invalidateAll and hasPendingBindings also cascade into the three children. A pay button click
 * arrives through ClickListener id 1 and sends the normalized number to the view model.
 */
package app.binding;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import com.skydoves.powerspinner.PowerSpinnerView;
import forsa.ForsaViewModel;

/**
 * The binding of obremex_sdk_fragment_forsa: the header gets the fragment and the session's keys,
 * the amount header the order; the pay button pays in the chosen tenure with the normalized mobile
 * number.
 */
public final class ForsaFragmentBinding extends ForsaFragmentBindingBase implements ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        // All three includes sit inside the view at index 1 and get binding indices 7, 8 and 9,
        // which match the casts in the private constructor.
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"}, new int[]{7, 8, 9},
                new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header, R.layout.obremex_sdk_edit_text});
    }

    public ForsaFragment fragment;
    public ForsaViewModel viewModel;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll narrows it to the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public final MainHeaderBinding header;
    public final SummaryItemBindingBase amountHeader;
    private final ClickListener submitListener = new ClickListener(1, 0, this);

    public ForsaFragmentBinding(View view) {
        this(view, mapBindings(view, 10, sIncludes, null));
    }

    private ForsaFragmentBinding(View view, Object[] bindings) {
        // Slot 9 is the edit-text include, and the base reads its mEditText as phoneEditText.
        super(view, (SouhoolaInputFieldBinding) bindings[9], (SDKCustomButton) bindings[3], (PowerSpinnerView) bindings[4],
                (RecyclerView) bindings[5], (CheckBox) bindings[2], (SDKCustomButton) bindings[6]);
        this.header = (MainHeaderBinding) bindings[7];
        // Each include is registered as contained, so it is bound as part of this binding rather
        // than on its own.
        setContainedBinding(this.header);
        this.amountHeader = (SummaryItemBindingBase) bindings[8];
        setContainedBinding(this.amountHeader);
        setContainedBinding(this.mobileInputBinding);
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
        // 0x20 the fragment, 0x10 the view model, 0x40 a full rebind (the mobile field: label, digits
        // input, at most 11 digits).
        if ((flags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(this.submitListener);
            this.mobileInputBinding.setLabel(getRoot().getResources().getString(R.string.obremex_sdk_easy_paisa_mobile_number));
            this.mobileInputBinding.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.mobileInputBinding.setMaxLength(11);
        }
        // Mask 0x60 is the fragment bit plus the full rebind bit. For example, the first pass has
        // flags 0x40, and 0x40 & 0x60 is nonzero, so the header gets the fragment even if it is
        // still null.
        if ((flags & 0x60L) != 0) {
            this.header.setFragment(this.fragment);
        }
        // These values need a view model, so on a pass where it is null the header and amount keep
        // their earlier values.
        if ((flags & 0x50L) != 0 && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
            this.amountHeader.setAmount(this.viewModel.formatAmount());
            this.amountHeader.setCurrency(this.viewModel.currency);
        }
        // The children run after their values are pushed, so they render the new values in the
        // same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.amountHeader);
        executeBindingsOn(this.mobileInputBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        // The children are invalidated too, because their own flags decide whether they rebind.
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        this.mobileInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if any child still has work, even when this binding's own flags are
        // clear.
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings() || this.mobileInputBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    /** The pay button: pays in the chosen tenure. */
    @Override
    public void onCallback(int callbackId) {
        if (this.viewModel != null) {
            // Reads the text of the slot 9 include's edit text and normalizes it through
            // ForsaFragment before pay; a click with no view model does nothing.
            this.viewModel.pay(ForsaFragment.normalizePhoneNumber(this.phoneEditText.getText().toString()));
        }
    }
}
