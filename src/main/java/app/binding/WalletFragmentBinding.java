/*
 * Wires the wallet screen's views to its fragment and view model. The constructor maps the
 * inflated layout into six slots, keeps the two included header bindings and queues a full rebind.
 * executeBindings takes and clears the dirty bits under the lock. It then pushes the fragment to
 * the main header, and the view model's validation result, formatted amount and currency to the
 * headers, before running the included bindings. The pay button's click comes back through
 * payListener to onCallback, which reads the mobile number from the input at click time.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import wallet.WalletViewModel;

/**
 * The binding of obremex_sdk_fragment_wallet: the header gets the fragment and the session's keys,
 * the amount header the order; the pay button pays with the wallet of the mobile number.
 */
public final class WalletFragmentBinding extends WalletBinding implements ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // Slot 1 holds both includes, bound into slots 4 and 5; the input and the button sit in
        // slots 2 and 3, which the private constructor reads.
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"}, new int[]{4, 5},
                new int[]{R.layout.obremex_sdk_main_header, R.layout.obremex_sdk_amount_header});
    }

    public WalletFragment fragment;
    public WalletViewModel viewModel;
    /**
     * Starts all-ones, so the binding reports pending work before its first executeBindings;
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public final MainHeaderBinding header;
    public final SummaryItemBindingBase amountHeader;
    /**
     * Source id 1 is what onCallback receives; onCallback does not check it, since the pay button
     * is the only view wired to this listener.
     */
    private final ClickListener payListener = new ClickListener(1, 0, this);

    public WalletFragmentBinding(View view) {
        // mapBindings scans the inflated view once into six slots, which the private constructor
        // then reads by index.
        this(view, mapBindings(view, 6, sIncludes, null));
    }

    private WalletFragmentBinding(View view, Object[] bindings) {
        super(view, (EditText) bindings[2], (SDKCustomButton) bindings[3]);
        this.header = (MainHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        this.amountHeader = (SummaryItemBindingBase) bindings[5];
        setContainedBinding(this.amountHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while this pass runs is kept for
            // the next pass rather than lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x2 the fragment, 0x4 the view model, 0x8 a full rebind.
        if ((flags & 0x8L) != 0) {
            this.payButton.setOnClickListener(this.payListener);
        }
        // 0xa is the fragment bit 0x2 or the full-rebind bit 0x8, so a full rebind also resends
        // the fragment.
        if ((flags & 0xaL) != 0) {
            this.header.setFragment(this.fragment);
        }
        // 0xc is 0x4 or 0x8; with no view model both headers keep whatever values they had before.
        if ((flags & 0xcL) != 0 && this.viewModel != null) {
            this.header.setValidationResult(this.viewModel.getValidationResult());
            this.amountHeader.setAmount(this.viewModel.formatAmount());
            this.amountHeader.setCurrency(this.viewModel.currency);
        }
        // The included bindings run after their inputs are set, so they show this pass's values.
        executeBindingsOn(this.header);
        executeBindingsOn(this.amountHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit rather than or-ing it in, which drops the initial -1 and leaves
            // 0x8 until executeBindings clears it.
            this.mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        this.amountHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, the screen still counts as pending while either header has
        // unbound changes.
        return this.header.hasPendingBindings() || this.amountHeader.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    /** The pay button: pays with the wallet of the mobile number. */
    @Override
    public void onCallback(int callbackId) {
        if (this.viewModel != null) {
            // The number is sent as typed, without trimming; with no view model the click does
            // nothing.
            this.viewModel.pay(this.mobileInput.getText().toString());
        }
    }
}
