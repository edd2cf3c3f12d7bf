/*
 * Maps thirteen slots into the tenure screen's views and binds the header to the fragment. The
 * three amount inputs are tied to the view model's fields by text watchers, and the submit button
 * goes through submitClick to onCallback. That method turns the chosen tenure and the typed
 * amounts into a PayValuRequest and launches it in the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.valu.options.SelectOptionTask;
import app.valu.options.ValuOptionsViewModel;
import coroutines.CoroutineLauncher;
import flow.MutableStateField;
import model.ValuTenure;
import observers.FragmentObservers;
import valu.request.PayValuRequest;
import valu.request.ValuSource;

/**
 * Binding of obremex_sdk_fragment_valu_options. The three amount inputs write into the view
 * model's downPaymentInput, cashBackInput and giftCardInput; the submit button pays with the
 * chosen tenure. Bits: 0x400 fragment, 0x800 view model, 0x1000 full rebind.
 */
public final class ValuOptionsFragmentBinding extends ValuOptionsBinding implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the container holding the header include at 2. Slots 3 to
        // 12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header"}, new int[]{2},
                new int[]{R.layout.obremex_sdk_main_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valu_subtitle, 3);
        sViewsWithIds.put(R.id.valu_down_payment, 4);
        sViewsWithIds.put(R.id.valu_cash_back, 5);
        sViewsWithIds.put(R.id.valu_gift_card, 6);
        sViewsWithIds.put(R.id.valu_down_payment_hint, 7);
        sViewsWithIds.put(R.id.valu_no_balance, 8);
        sViewsWithIds.put(R.id.valu_status, 9);
        sViewsWithIds.put(R.id.valu_tenor_list, 10);
        sViewsWithIds.put(R.id.valu_check_box, 11);
        sViewsWithIds.put(R.id.valu_submit, 12);
    }

    public final ClickListener submitClick;
    /**
     * -1 only until the constructor's invalidateAll sets the full bit 0x1000.
     */
    public long mDirtyFlags = -1L;

    public ValuOptionsFragmentBinding(View root) {
        this(root, mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    private ValuOptionsFragmentBinding(View root, Object[] bindings) {
        super(null, root, (MainHeaderBinding) bindings[2], (TextView) bindings[3], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (ListView) bindings[10], (CheckBox) bindings[11],
                (SDKCustomButton) bindings[12]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Ties the header to this binding so its rebind requests are routed through it.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        setRootTag(root);
        this.submitClick = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ValuOptionsViewModel viewModel = this.viewModel;
        if ((flags & 0x400L) != 0L) {
            // Only a fragment change (0x400) rebinds the header. A full rebind alone (0x1000)
            // doesn't pass the fragment.
            this.header.setFragment(this.fragment);
        }
        // The watchers are attached only when the view-model bit is set and a view model exists.
        // Otherwise the inputs stay unlinked and their fields keep old values.
        if ((flags & 0x800L) != 0L && viewModel != null) {
            bindInput(this.downPaymentInput, viewModel.downPaymentInput);
            bindInput(this.cashBackInput, viewModel.cashBackInput);
            bindInput(this.giftCardInput, viewModel.giftCardInput);
        }
        if ((flags & 0x1000L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClick);
        }
        executeBindingsOn(this.header);
    }

    /** Every edit of the input is written into the view model's field. */
    private static void bindInput(EditText input, MutableStateField field) {
        // The adapter replaces the watcher it added before on the same input, so a second view
        // model doesn't stack watchers. Each text change writes the whole current text, not a
        // difference.
        TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> field.setValue(TextViewBindingAdapter.getTextString(input)));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full bit and invalidates the header too.
            this.mDirtyFlags = 0x1000L;
        }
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

    /**
     * Submit: pays in the chosen tenure with the amounts entered, for the mobile number the
     * screen was opened with. Without a chosen tenure it does nothing.
     */
    @Override
    public void onCallback(int sourceId) {
        ValuOptionsFragment fragment = this.fragment;
        ValuOptionsViewModel viewModel = this.viewModel;
        // Any missing piece ends the tap silently, with no error shown.
        if (fragment == null || viewModel == null || fragment.paymentMethod == null) {
            return;
        }
        ValuTenure tenure = (ValuTenure) viewModel.selectedTenure.getValue();
        if (tenure == null) {
            return;
        }
        // Missing arguments or a missing key give a null number, which is passed on as it is.
        String mobileNumber = fragment.getArguments() != null ? fragment.getArguments().getString("mobileNumber") : null;
        // The source takes the gift card, cash back and down payment amounts in that order, the
        // reverse of the inputs' layout order.
        ValuSource source = new ValuSource(mobileNumber, tenure.getTenure(),
                amount(viewModel.giftCardInput), amount(viewModel.cashBackInput), amount(viewModel.downPaymentInput));
        // Loading is set before the launch, so it is already on when the task starts.
        viewModel.loading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new SelectOptionTask(viewModel, new PayValuRequest(fragment.paymentMethod.key, source), null), 3);
    }

    /** An amount as the gateway takes it, as Double text: "200" is "200.0", empty is "0.0". */
    private static String amount(MutableStateField field) {
        return String.valueOf(FragmentObservers.parseAmount((String) field.getValue()));
    }
}
