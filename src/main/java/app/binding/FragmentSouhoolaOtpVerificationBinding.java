/*
 * Connects the Souhoola OTP verification screen's submit button and included header to its
 * fragment and view model, and starts verification when the button is clicked. The constructor
 * maps seven slots and ends with invalidateAll(), which marks a full rebind. executeBindings()
 * then attaches the click listener and passes the fragment and the validation result to the header
 * before running it. onCallback() accepts only a five-character code: it sets loading and launches
 * the verification request in the view model's scope, and any other code shows a message instead.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import observers.FragmentObservers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpVerificationFragment;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import app.otp.OtpVerificationPaymentLambda;
import otp.SouhoolaOtpVerificationViewModel;
import app.payment.PaymentMethod;
import app.requests.OtpCode;
import app.requests.OtpVerificationRequest;
import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.include.IncludedLayoutBinding;
import app.validation.ValidationResult;
import in.aabhasjindal.otptextview.OtpTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentSouhoolaOtpVerificationBinding extends OtpVerificationBindingBase implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final MainHeaderBinding mHeaderBinding;
    public final ClickListener mSubmitClickListener;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes the header layout, which lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"obremex_sdk_main_header"}, new int[]{3}, new int[]{2131493629});
        sViewsWithIds = new SparseIntArray();
        // Three view ids are mapped to slots 4, 5 and 6. Slot 4 becomes the OTP input passed to
        // the base class.
        sViewsWithIds.put(2131297473, 4);
        sViewsWithIds.put(2131297299, 5);
        sViewsWithIds.put(2131297476, 6);
    }

    public FragmentSouhoolaOtpVerificationBinding(View root) {
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSouhoolaOtpVerificationBinding(View root, Object[] bindings) {
        super(null, root, (SDKCustomButton) bindings[1], (OtpTextView) bindings[4]);
        // This value is overwritten when invalidateAll() runs at the end of the constructor, which sets only
        // 0x4.
        mDirtyFlags = -1L;
        mSubmitButton.setTag(null);
        mHeaderBinding = (MainHeaderBinding) bindings[3];
        if (mHeaderBinding != null)
            setContainedBinding(mHeaderBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        Object loadingView = bindings[2];
        if (loadingView != null)
            IncludedLayoutBinding.bind((View) loadingView);
        setRootTag(root);
        mSubmitClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    /**
     * The code is read through the fragment's binding. Example: "12345" launches a request with
     * the payment method key and an OtpCode wrapping it, while "1234", a longer code or null shows
     * the message from a string resource.
     */
    @Override
    public final void onCallback(int sourceId) {
        SouhoolaOtpVerificationFragment fragment = mFragment;
        if (fragment != null) {
            String otp = fragment.getBinding().mOtpInput.getOtp();
            if (otp != null && otp.length() == 5) {
                SouhoolaOtpVerificationViewModel viewModel = fragment.getViewModel();
                PaymentMethod paymentMethod = fragment.paymentMethod;
                String token = paymentMethod.key;
                // Loading becomes true before the coroutine is launched.
                Boolean loading = Boolean.TRUE;
                MutableStateFlow loadingState = viewModel.loading;
                loadingState.setValue(loading);
                OtpVerificationRequest request = new OtpVerificationRequest(token, new OtpCode(otp));
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpVerificationPaymentLambda(viewModel, request, null));
                return;
            }

            String message = fragment.getString(2131886427);
            FragmentObservers.showMessage(fragment, message);
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SouhoolaOtpVerificationFragment fragment = mFragment;
        SouhoolaOtpVerificationViewModel viewModel = mViewModel;
        // 0x5 is bit 0x1 or the full-rebind bit 0x4 and gates the fragment. 0x6 is bit 0x2 or 0x4
        // and gates both reading and applying the validation result.
        long fragmentFlags = flags & 0x5L;
        long viewModelFlags = flags & 0x6L;
        ValidationResult result = viewModelFlags != 0L && viewModel != null ? viewModel.getValidationResult() : null;
        if ((flags & 0x4L) != 0L)
            mSubmitButton.setOnClickListener(mSubmitClickListener);
        if (fragmentFlags != 0L)
            mHeaderBinding.setFragment(fragment);
        if (viewModelFlags != 0L)
            mHeaderBinding.setValidationResult(result);
        // The header runs after it has received the fragment and the validation result in this
        // pass.
        executeBindingsOn(mHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (mHeaderBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Marks only 0x4, which both the 0x5 and 0x6 masks include, so the next pass sets everything.
     * The header is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every id, because the base class reserves no observed field slots.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The header gets the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mHeaderBinding.setLifecycleOwner(owner);
    }
}
