package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import app.payment.PaymentMethod;
import bridge.TaggedCallbackAdapter;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.hbb20.CountryCodePicker;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import observers.FragmentObservers;
import app.validation.ValidationResult;
import ui.valu.PayValuViewModel;
import ui.valu.RequestEkycOtpBlock;
import valu.request.ValuEKYCRequest;
import app.include.IncludedLayoutBinding;

public final class ValuPaymentBinding extends BaseValuPaymentBinding implements ClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"obremex_sdk_main_header", "obremex_sdk_amount_header"},
                new int[]{4, 5},
                new int[]{
                        2131493629,
                        2131493582
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_input, 6);
        sViewsWithIds.put(R.id.country_code_picker, 7);
    }

    public final MainHeaderBinding mHeaderBinding;

    public final SouhoolaSummaryItemBinding mAmountHeaderBinding;

    public final ClickListener mSubmitCallback;

    public final TaggedCallbackAdapter mMobileInputListener = new TaggedCallbackAdapter(5, this);

    public long mDirtyFlags = -1L;

    public ValuPaymentBinding(View root) {
        this(root, mapBindings(root, 8, sIncludes, sViewsWithIds));
    }

    private ValuPaymentBinding(View root, Object[] bindings) {
        super(null, root,
                (SDKCustomButton) bindings[2],
                (EditText) bindings[6]);

        CountryCodePicker countryPicker = (CountryCodePicker) bindings[7];

        submitButton.setTag(null);

        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        LinearLayout rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);

        mHeaderBinding = (MainHeaderBinding) bindings[4];
        if (mHeaderBinding != null) {
            setContainedBinding(mHeaderBinding);
        }

        mAmountHeaderBinding = (SouhoolaSummaryItemBinding) bindings[5];
        if (mAmountHeaderBinding != null) {
            setContainedBinding(mAmountHeaderBinding);
        }

        Object divider = bindings[3];
        if (divider != null) {
            IncludedLayoutBinding.bind((View) divider);
        }

        setRootTag(root);

        mSubmitCallback = new ClickListener(1, 0, this);

        invalidateAll();
    }

    @Override
    public final void setPayValuFragment(PayValuFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setPayValuVM(PayValuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onCallback(int sourceId) {
        PayValuFragment fragment = this.fragment;
        if (fragment != null && this.mobileInput != null && this.mobileInput.getText() != null) {
            String mobileNumber = this.mobileInput.getText().toString();
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            PayValuViewModel viewModel = fragment.getViewModel();
            PaymentMethod method = viewModel.paymentMethod;
            if (method == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
                throw null;
            } else if (method.eKYC) {
                PaymentMethod fragmentMethod = fragment.paymentMethod;
                String paymentKey = "";
                if (fragmentMethod != null) {
                    paymentKey = fragmentMethod.key;
                    if (paymentKey == null) {
                        paymentKey = "";
                    }
                }

                Boolean loadingValue = true;
                MutableStateFlow<Boolean> loading = viewModel.loading;
                loading.setValue(loadingValue);
                String footprint = FragmentObservers.formatMobileNumber(mobileNumber);
                viewModel.valuEkycRequest = new ValuEKYCRequest(paymentKey, footprint);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RequestEkycOtpBlock(viewModel, null), 3);
            } else {
                PaymentMethod fragmentMethod = fragment.paymentMethod;
                String paymentKey = "";
                if (fragmentMethod != null) {
                    paymentKey = fragmentMethod.key;
                    if (paymentKey == null) {
                        paymentKey = "";
                    }
                }

                viewModel.inquireTenures(mobileNumber, paymentKey);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;

        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PayValuFragment fragment = this.fragment;
        PayValuViewModel viewModel = this.viewModel;

        String amount;
        String currency;
        ValidationResult validationResult;

        if ((dirty & 10L) != 0L && viewModel != null) {
            amount = viewModel.formatAmount();
            currency = viewModel.currency;
            validationResult = viewModel.getValidationResult();
        } else {
            amount = null;
            validationResult = null;
            currency = null;
        }

        // Submit is enabled for ten digits starting with '1' or eleven digits starting with "01".
        boolean submitEnabled = false;
        int textLen;
        boolean hasTenDigits;

        if ((dirty & 12L) != 0L) {
            Editable editable = this.mobileInput.getText();
            textLen = editable != null ? editable.length() : 0;

            hasTenDigits = (textLen == 10);
            dirty |= hasTenDigits ? 0x2000L : 0x1000L;
        } else {
            textLen = 0;
            hasTenDigits = false;
        }

        char firstDigit;
        boolean startsWithOne;
        if ((dirty & 0x2000L) != 0L) {
            Editable editable = this.mobileInput.getText();
            firstDigit = editable != null ? editable.charAt(0) : '\u0000';

            startsWithOne = (firstDigit == '1');
        } else {
            firstDigit = '\u0000';
            startsWithOne = false;
        }

        if ((dirty & 12L) != 0L) {
            if (!hasTenDigits) {
                startsWithOne = false;
            }
            dirty |= startsWithOne ? 0x200L : 0x100L;
        } else {
            startsWithOne = false;
        }

        boolean hasElevenDigits;
        if ((dirty & 0x100L) != 0L) {
            hasElevenDigits = (textLen == 11);
            dirty |= hasElevenDigits ? 0x80L : 0x40L;
        } else {
            hasElevenDigits = false;
        }

        boolean secondIsOne;
        if ((dirty & 0x80L) != 0L) {
            Editable editable = this.mobileInput.getText();
            char secondDigit = editable != null ? editable.charAt(1) : '\u0000';

            secondIsOne = (secondDigit == '1');
        } else {
            secondIsOne = false;
        }

        if ((dirty & 0x100L) != 0L) {
            if (!hasElevenDigits) {
                secondIsOne = false;
            }
            dirty |= secondIsOne ? 0x800L : 0x400L;
        } else {
            secondIsOne = false;
        }

        boolean startsWithZero;
        if ((dirty & 0x800L) != 0L) {
            Editable editable = this.mobileInput.getText();
            char leadingDigit = editable != null ? editable.charAt(0) : firstDigit;

            startsWithZero = (leadingDigit == '0');
        } else {
            startsWithZero = false;
        }

        if ((dirty & 0x100L) == 0L || !secondIsOne) {
            startsWithZero = false;
        }

        if ((dirty & 12L) != 0L) {
            boolean valid = startsWithOne || startsWithZero;
            dirty |= valid ? 0x20L : 0x10L;
            submitEnabled = valid;
        }

        if ((dirty & 12L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

        if ((dirty & 8L) != 0L) {
            submitButton.setOnClickListener(mSubmitCallback);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mMobileInputListener);
        }

        if ((dirty & 9L) != 0L) {
            mHeaderBinding.setFragment(fragment);
        }

        if ((dirty & 10L) != 0L) {
            mHeaderBinding.setValidationResult(validationResult);
            mAmountHeaderBinding.setAmount(amount);
            mAmountHeaderBinding.setCurrency(currency);
        }

        executeBindingsOn(mHeaderBinding);
        executeBindingsOn(mAmountHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (mAmountHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        mHeaderBinding.invalidateAll();
        mAmountHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
        mAmountHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }
}
