/*
 * Connects the Souhoola options screen's views to its fragment and view model, and starts the
 * payment request coroutine when the submit button is clicked. executeBindings() reads the view
 * model's state flows and registers each one under a local field id, so a later emission reaches
 * onFieldChange() and sets the matching dirty bit. It then updates only the views whose bits are
 * set. It also pushes the label, input type, max length and amount flow into the included input
 * field binding, and the fragment and validation result into the included header binding, before
 * running both. onCallback() requires a selected plan before it sets loading and launches the
 * request in the view model's scope.
 */
package app.binding;

import observers.FragmentObservers;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import options.OptionItem;
import app.souhoola.options.OptionsPaymentLambda;
import app.souhoola.options.SouhoolaOptionsFragmentArgs;
import app.souhoola.options.SouhoolaOptionsViewModel;
import app.requests.SouhoolaOptionsPaymentRequest;
import bridge.DelegatingWrapper;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import app.validation.ValidationResult;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds the Souhoola options layout. Bits in mDirtyFlags choose which views executeBindings() updates, so every
 * field read there must have its bit set when it changes.
 */
public final class FragmentSouhoolaOptionsBinding extends FragmentSouhoolaOptionsBindingBase implements ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View mDividerView;
    public final TextView mErrorText;
    /**
     * Attached to the submit button on a full rebind and built with this binding as its handler.
     */
    public final ClickListener mClickListener;
    public final LinearLayout mFeeContainer;
    public final LinearLayout mHeaderContainer;
    public final TextView mTitleText;
    public final MainHeaderBinding mHeaderBinding;
    public final LinearLayout mAmountContainer;
    public final TextView mAmountText;
    public final View mSeparatorView;
    public final DelegatingWrapper mCheckedChangeListener;
    public final ObserverCallback mInputFieldListener;
    public final TextView mFeeText;
    /**
     * Holds the listener passed to the input field on the previous full rebind, or null before the
     * first one. setBindingInverseListener() receives it as the old value.
     */
    public ObserverCallback mOldInputFieldListener;
    /**
     * Bits 0x1 to 0x40 are set by onFieldChange() for local field ids 0 to 6, and 0x400 by invalidateAll(). Bits from
     * 0x800 upward are set only inside executeBindings() to record which way a condition went.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The layout at slot 1 includes the header and input field layouts, which land in slots 16
        // and 17.
        sIncludes.setIncludes(1, new String[]{"obremex_sdk_main_header", "obremex_sdk_edit_text"}, new int[]{16, 17}, new int[]{2131493629, 2131493584});
        sViewsWithIds = new SparseIntArray();
        // One view id is mapped to slot 18, which the constructor casts to the GridView passed to
        // the base class.
        sViewsWithIds.put(2131297594, 18);
    }

    /**
     * Collects the 19 slot objects from the inflated tree, including the two included bindings,
     * and hands them to the private constructor.
     */
    public FragmentSouhoolaOptionsBinding(View root) {
        this(root, mapBindings(root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The base class receives slot 14 as the submit button, slot 13 as the check box, slot 17 as
     * the input field binding, slot 18 as the grid, and slots 4 and 2 as two text views.
     */
    private FragmentSouhoolaOptionsBinding(View root, Object[] bindings) {
        super(null, root, (SDKCustomButton) bindings[14], (CheckBox) bindings[13], (SouhoolaInputFieldBinding) bindings[17], (GridView) bindings[18], (TextView) bindings[4], (TextView) bindings[2]);
        mCheckedChangeListener = new DelegatingWrapper(5, this);
        mInputFieldListener = new ObserverCallback(this, 2);
        // This value is overwritten when invalidateAll() runs at the end of the constructor, which sets only
        // the full-rebind bit.
        mDirtyFlags = -1L;
        // Clearing the tags removes the layout markers that mapBindings() used to find these
        // views.
        mSubmitButton.setTag(null);
        mCheckBox.setTag(null);
        if (mInputField != null) {
            setContainedBinding(mInputField);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        mDividerView = (View) bindings[10];
        mDividerView.setTag(null);
        mHeaderBinding = (MainHeaderBinding) bindings[16];
        if (mHeaderBinding != null) {
            setContainedBinding(mHeaderBinding);
        }
        mHeaderContainer = (LinearLayout) bindings[11];
        mHeaderContainer.setTag(null);
        mTitleText = (TextView) bindings[12];
        mTitleText.setTag(null);
        Object loadingView = bindings[15];
        if (loadingView != null) {
            IncludedLayoutBinding.bind((View) loadingView);
        }
        mErrorText = (TextView) bindings[3];
        mErrorText.setTag(null);
        mAmountContainer = (LinearLayout) bindings[5];
        mAmountContainer.setTag(null);
        mAmountText = (TextView) bindings[6];
        mAmountText.setTag(null);
        mSeparatorView = (View) bindings[7];
        mSeparatorView.setTag(null);
        mFeeContainer = (LinearLayout) bindings[8];
        mFeeContainer.setTag(null);
        mFeeText = (TextView) bindings[9];
        mFeeText.setTag(null);
        mInstallmentText.setTag(null);
        mRemainingText.setTag(null);
        setRootTag(root);
        mClickListener = new ClickListener(1, 0, this);
        // invalidateAll() must run last, because it calls invalidateAll() on both included bindings, and those fields are
        // assigned only above.
        invalidateAll();
    }

    /**
     * Handles the submit click and ignores sourceId. With no fragment, nothing happens. With no
     * selected plan, a message from a string resource is shown and no request starts. Otherwise
     * loading is set to true first, and then a request built from the payment method's key and the
     * selected plan's id is launched in the view model's coroutine scope.
     */
    @Override
    public final void onCallback(int sourceId) {
        SouhoolaOptionsFragment fragment = mFragment;
        if (fragment != null) {
            if (fragment.getViewModel().selectedPlan.getValue() == null) {
                String message = fragment.getString(2131886454);
                FragmentObservers.showMessage(fragment, message);
                return;
            }

            SouhoolaOptionsViewModel viewModel = fragment.getViewModel();
            // The token comes from the navigation arguments, read through the lazy args holder.
            String token = ((SouhoolaOptionsFragmentArgs) fragment.argsLazy.getValue()).paymentMethod.key;
            Object selectedPlan = fragment.getViewModel().selectedPlan.getValue();
            int planId = ((OptionItem) selectedPlan).getId();
            Boolean loading = Boolean.TRUE;
            MutableStateFlow loadingState = viewModel.loading;
            loadingState.setValue(loading);
            SouhoolaOptionsPaymentRequest request = new SouhoolaOptionsPaymentRequest(token, planId);
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsPaymentLambda(viewModel, request, null));
        }
    }

    /**
     * Computes each value only when one of its masks has a pending bit, adds the branch bits,
     * applies the values to the views, and finally runs both included bindings.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Dirty bits are read and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SouhoolaOptionsViewModel viewModel = mViewModel;
        SouhoolaOptionsFragment fragment = mFragment;

        String feeText;
        int amountContainerVisibility;
        boolean positiveRemaining;
        boolean hasSelectedPlan;
        ValidationResult validationResult;
        String titleText;
        Double remainingAmount;
        String remainingText;
        OptionItem selectedPlan;
        int remainingVisibility;
        int inputVisibility;
        MutableStateFlow amountField;
        String formattedAmount;
        double selectedPlanPrice;
        MutableStateFlow remainingField;
        String installmentText;

        // 0x4fd is the union of every view-model-derived mask: full rebind 0x400, 0x80, and field
        // bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40. When none is set, the else branch leaves
        // defaults that are never applied, because each view update using them checks a mask
        // inside 0x4fd.
        if ((flags & 0x4fdL) != 0L) {
            long enabledFlags = flags & 0x481L;
            if (enabledFlags != 0L) {
                MutableStateFlow enabledField = null;
                if (viewModel != null)
                    enabledField = viewModel.enabled;
                // Observing this field under local id 0 makes a later change call
                // onFieldChange(0, 0, ...), which sets 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledField);
                boolean enabled = safeUnbox(enabledField != null ? (Boolean) enabledField.getValue() : null);
                if (enabledFlags != 0L)
                    flags |= enabled ? 0x1000L : 0x800L;
                // A null flow or a null value unboxes to false, which hides the input field and
                // the error text. Only true gives VISIBLE.
                inputVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                inputVisibility = 0;
            }

            // It is the flow object itself, not its current value, that is later passed to the
            // input field, so the input binding can observe it too.
            if ((flags & 0x488L) != 0L) {
                amountField = null;
                if (viewModel != null)
                    amountField = viewModel.amount;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, amountField);
                if (amountField != null) {
                    String amount = (String) amountField.getValue();
                }
            } else {
                amountField = null;
            }

            if ((flags & 0x490L) != 0L) {
                MutableStateFlow installmentField = null;
                if (viewModel != null)
                    installmentField = viewModel.installmentAmount;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, installmentField);
                Double installmentAmount = installmentField != null ? (Double) installmentField.getValue() : null;
                // The installment amount is formatted with a string resource as the pattern.
                // formattedAmount is its plain Double text: for example, 250.0 gives "250.0",
                // which is shown in the amount text.
                installmentText = String.format(mInstallmentText.getResources().getString(2131886400), installmentAmount);
                formattedAmount = installmentAmount != null ? installmentAmount.toString() : null;
            } else {
                formattedAmount = null;
                installmentText = null;
            }

            if ((flags & 0x480L) != 0L && viewModel != null) {
                validationResult = viewModel.getValidationResult();
            } else {
                validationResult = null;
            }

            long remainingFlags = flags & 0x4a0L;
            if (remainingFlags != 0L) {
                remainingField = null;
                if (viewModel != null)
                    remainingField = viewModel.remainingAmount;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, remainingField);
                remainingAmount = remainingField != null ? (Double) remainingField.getValue() : null;
                String remainingAmountText = remainingAmount != null ? remainingAmount.toString() : null;
                double remaining = safeUnbox(remainingAmount);
                // Example: a remaining amount of 1500.0 makes the title the resource text followed
                // by " 1500.0". The remaining label gets the same number plus a second resource
                // text after another space.
                titleText = mTitleText.getResources().getString(2131886354) + " " + remainingAmountText;
                String remainingLabel = mRemainingText.getResources().getString(2131886434) + " " + remainingAmountText;
                // A null remaining amount unboxes to 0.0, which is not above zero, so the
                // remaining text is hidden.
                positiveRemaining = remaining > 0.0;
                if (remainingFlags != 0L)
                    flags |= positiveRemaining ? 0x10000L : 0x8000L;
                String remainingPrefix = remainingLabel + " ";
                remainingVisibility = positiveRemaining ? View.VISIBLE : View.GONE;
                remainingText = new StringBuilder(remainingPrefix).append(mRemainingText.getResources().getString(2131886433)).toString();
            } else {
                remainingText = null;
                titleText = null;
                remainingVisibility = 0;
                remainingField = null;
                remainingAmount = null;
                positiveRemaining = false;
            }

            // 0x4e4 joins the masks of the three plan-dependent view groups: divider and header
            // (0x4e0), amount and fee (0x4c0), and the check box group (0x4c4, which adds the down
            // payment bit 0x4).
            if ((flags & 0x4e4L) != 0L) {
                MutableStateFlow selectedPlanField = null;
                if (viewModel != null)
                    selectedPlanField = viewModel.selectedPlan;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, selectedPlanField);
                selectedPlan = selectedPlanField != null ? (OptionItem) selectedPlanField.getValue() : null;
                hasSelectedPlan = selectedPlan != null;

                // Branch bits are recorded only when the matching view mask is pending. 0x40000
                // and 0x1000000 are tested below to decide whether the remaining amount and the
                // down payment must be read.
                if ((flags & 0x4e0L) != 0L)
                    flags |= hasSelectedPlan ? 0x40000L : 0x20000L;
                if ((flags & 0x4c0L) != 0L)
                    flags |= hasSelectedPlan ? 0x400000L : 0x200000L;
                if ((flags & 0x4c4L) != 0L)
                    flags |= hasSelectedPlan ? 0x1000000L : 0x800000L;

                long feeFlags = flags & 0x4c0L;
                // The amount container is hidden when the fee mask is pending and no plan is
                // selected. In every other case it is VISIBLE.
                amountContainerVisibility = feeFlags != 0L && !hasSelectedPlan ? View.GONE : View.VISIBLE;
                if (feeFlags != 0L) {
                    // Example: a plan amount of 300.0 makes the fee text the resource string
                    // followed by " 300.0". No plan counts as 0.0.
                    selectedPlanPrice = selectedPlan != null ? selectedPlan.getAmount() : 0.0D;
                    feeText = mFeeText.getResources().getString(2131886354) + " " + selectedPlanPrice;
                } else {
                    selectedPlanPrice = 0.0D;
                    feeText = null;
                }
            } else {
                selectedPlanPrice = 0.0D;
                amountContainerVisibility = 0;
                selectedPlan = null;
                hasSelectedPlan = false;
                feeText = null;
            }
        } else {
            selectedPlanPrice = 0.0D;
            amountContainerVisibility = 0;
            remainingText = null;
            feeText = null;
            formattedAmount = null;
            inputVisibility = 0;
            titleText = null;
            amountField = null;
            installmentText = null;
            validationResult = null;
            remainingVisibility = 0;
            selectedPlan = null;
            hasSelectedPlan = false;
            remainingField = null;
            remainingAmount = null;
            positiveRemaining = false;
        }

        // The submit button's enabled state follows the check box's current checked state. It is
        // read only when 0x200 or a full rebind is pending.
        boolean submitEnabled = (flags & 0x600L) != 0L ? mCheckBox.isChecked() : false;

        boolean positivePlanAmount;
        // This runs only when a plan is selected and a check box group bit is pending. The down
        // payment flow is registered under id 2 only here, so its changes set 0x4 once a plan has
        // been selected.
        if ((flags & 0x1000000L) != 0L) {
            MutableStateFlow downPaymentField = null;
            if (viewModel != null)
                downPaymentField = viewModel.downPaymentValue;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, downPaymentField);
            double planAmount = selectedPlan != null ? selectedPlan.getAmount() : selectedPlanPrice;
            // Example: a down payment of 0 plus a plan amount of 200.0 gives 200.0, which is
            // positive. A null down payment counts as 0.
            positivePlanAmount = safeUnbox(downPaymentField != null ? (Double) downPaymentField.getValue() : null) + planAmount > 0.0D;
        } else {
            positivePlanAmount = false;
        }

        // This runs when a plan is selected and the divider mask is pending. If only the plan bit
        // 0x40 changed, the remaining block above was skipped, so the remaining amount is read
        // again here. A null view model falls back to the value read above, or to 0.
        if ((flags & 0x40000L) != 0L) {
            if (viewModel != null)
                remainingField = viewModel.remainingAmount;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, remainingField);
            positiveRemaining = safeUnbox(remainingField != null ? (Double) remainingField.getValue() : remainingAmount) > 0.0D;
            if ((flags & 0x4a0L) != 0L)
                flags |= positiveRemaining ? 0x10000L : 0x8000L;
        }

        // The divider and header show only when a plan is selected and the remaining amount is
        // above zero. For example, a plan with 0.0 remaining hides both.
        long dividerFlags = flags & 0x4e0L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            if (!hasSelectedPlan)
                positiveRemaining = false;
            if (dividerFlags != 0L)
                flags |= positiveRemaining ? 0x4000L : 0x2000L;
            dividerVisibility = positiveRemaining ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
        }

        // The check box, separator and fee container show only when a plan is selected and the
        // down payment plus the plan amount is above zero.
        long checkFlags = flags & 0x4c4L;
        int checkVisibility;
        if (checkFlags != 0L) {
            if (!hasSelectedPlan)
                positivePlanAmount = false;
            if (checkFlags != 0L)
                flags |= positivePlanAmount ? 0x100000L : 0x80000L;
            checkVisibility = positivePlanAmount ? View.VISIBLE : View.GONE;
        } else {
            checkVisibility = 0;
        }

        if ((flags & 0x600L) != 0L) {
            mSubmitButton.setEnabled(submitEnabled);
        }

        // 0x400 is the full-rebind bit set in invalidateAll(); listeners and static input settings are applied then
        boolean fullRebind = (flags & 0x400L) != 0L;
        if (fullRebind) {
            mSubmitButton.setOnClickListener(mClickListener);
            CompoundButtonBindingAdapter.setListeners(mCheckBox, null, mCheckedChangeListener);
            mInputField.setLabel(getRoot().getResources().getString(2131886398));
            // Input is limited to 6 characters.
            mInputField.setInputType(Integer.valueOf(InputType.TYPE_CLASS_NUMBER));
            mInputField.setMaxLength(Integer.valueOf(6));
            // Both the previous listener and the current one are passed, so the input binding can
            // swap them. On the first full rebind, the previous one is still null.
            setBindingInverseListener(mInputField, mOldInputFieldListener, mInputFieldListener);
        }

        if ((flags & 0x4c4L) != 0L) {
            mCheckBox.setVisibility(checkVisibility);
            mSeparatorView.setVisibility(checkVisibility);
            mFeeContainer.setVisibility(checkVisibility);
        }
        if ((flags & 0x481L) != 0L) {
            mInputField.getRoot().setVisibility(inputVisibility);
            mErrorText.setVisibility(inputVisibility);
        }
        // The input field binding receives the flow, registers it, and reads its value itself.
        if ((flags & 0x488L) != 0L) {
            mInputField.setText(amountField);
        }
        if ((flags & 0x4e0L) != 0L) {
            mDividerView.setVisibility(dividerVisibility);
            mHeaderContainer.setVisibility(dividerVisibility);
        }
        // The header gets the fragment on bit 0x100 or on a full rebind.
        if ((flags & 0x500L) != 0L) {
            mHeaderBinding.setFragment(fragment);
        }
        if ((flags & 0x480L) != 0L) {
            mHeaderBinding.setValidationResult(validationResult);
        }
        if ((flags & 0x4a0L) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, titleText);
            TextViewBindingAdapter.setText(mRemainingText, remainingText);
            mRemainingText.setVisibility(remainingVisibility);
        }

        if ((flags & 0x4c0L) != 0L) {
            mAmountContainer.setVisibility(amountContainerVisibility);
            TextViewBindingAdapter.setText(mFeeText, feeText);
        }
        if ((flags & 0x490L) != 0L) {
            TextViewBindingAdapter.setText(mAmountText, formattedAmount);
            TextViewBindingAdapter.setText(mInstallmentText, installmentText);
        }
        if (fullRebind) {
            // This is stored only after the new listener was passed, so the next full rebind
            // reports it as the old one.
            mOldInputFieldListener = mInputFieldListener;
        }
        // The included bindings run after this pass has pushed the label, text and header values
        // into them, so those values are applied in the same pass.
        executeBindingsOn(mHeaderBinding);
        executeBindingsOn(mInputField);
    }

    /**
     * Reports pending work if this binding or either included binding has dirty bits. The lock
     * covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (mHeaderBinding.hasPendingBindings())
            return true;
        if (mInputField.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only 0x400, which every view mask above includes, so the next pass recomputes and
     * applies every value. The included bindings are invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        mHeaderBinding.invalidateAll();
        mInputField.invalidateAll();
        requestRebind();
    }

    /**
     * Maps local id n (0 to 6) to bit 1 << n; for example, id 5, the remaining amount flow, maps
     * to 0x20. Only fieldId 0 marks a bit. Any other fieldId or local id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
                    return true;
                }
            case 1:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
                    return true;
                }
            case 2:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x4L;
                    return true;
                }
            case 3:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x8L;
                    return true;
                }
            case 4:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x10L;
                    return true;
                }
            case 5:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x20L;
                    return true;
                }
            case 6:
                if (fieldId != 0) break;
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 0x40L;
                    return true;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * The owner is also passed to both included bindings, so their flow registrations follow the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mHeaderBinding.setLifecycleOwner(owner);
        mInputField.setLifecycleOwner(owner);
    }
}
