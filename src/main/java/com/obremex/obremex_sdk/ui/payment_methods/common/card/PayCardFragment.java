/*
 * Runs the card payment screen. onCreate resolves the view model through a factory. onCreateView
 * inflates a data-bound layout and gives the binding both this fragment and the view model.
 * onViewCreated reads the payment method and tenure from the arguments, pushes the method into the
 * view model, fills the saved-cards list from the shared view model when it has entries, and
 * registers observers and two fragment-result listeners. The view model must be set before
 * super.onCreate, and the binding must exist before onViewCreated touches savedCardsList, so the
 * order onCreate, onCreateView, onViewCreated keeps these fields usable.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import base.BaseFragment;

import app.binding.PayCardBaseBinding;
import app.binding.PayCardFragmentBinding;

import com.obremex.obremex_sdk.R;

import app.payment.home.FragmentViewModelFactory;

import fragments.FragmentResultBus;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import observers.FragmentObservers;

import paycard.PayCardObserver;
import paycard.PayCardResultCallback;
import paycard.PayCardViewModel;
import paycard.SavedCardsAdapter;

import app.payment.PaymentMethod;
import app.payment.SavedCard;

import app.otp.result.FragmentProvider;

public final class PayCardFragment extends BaseFragment<PayCardViewModel, PayCardBaseBinding> {

    /**
     * Read from the "payment_method" argument in onViewCreated; it stays null when that argument
     * is missing.
     */
    public PaymentMethod paymentMethod;
    public SavedCardsAdapter adapter;
    /**
     * Stays -1 when no "tenureKey" argument was passed, because both the field default and the
     * getInt fallback are -1.
     */
    public int tenure = -1;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(1, this);
        // The lazy is created and read in the same statement, so the view model is already set
        // when super.onCreate runs.
        this.setViewModel((PayCardViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 1)).getValue());
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_pay_card, container, false));
        // Ties LiveData-driven bindings to the view's lifecycle, so updates stop once the view is
        // destroyed even if the fragment remains.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        // Bind the fragment variable, mark it dirty and schedule a rebind
        PayCardFragmentBinding fragmentBinding = (PayCardFragmentBinding) this.getBinding();
        fragmentBinding.fragment = this;
        // The dirty flag is changed under the binding's lock so other threads see it consistently,
        // and the rebind that follows picks up the new variable.
        synchronized (fragmentBinding) {
            fragmentBinding.dirtyFlags |= 4L;
        }
        fragmentBinding.notifyPropertyChanged(30);
        fragmentBinding.requestRebind();
        // Bind the view model variable, mark it dirty and schedule a rebind
        PayCardFragmentBinding viewModelBinding = (PayCardFragmentBinding) this.getBinding();
        viewModelBinding.viewModel = this.getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(31);
        viewModelBinding.requestRebind();
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without the argument the method is never set and a general error is shown instead, but
        // the rest of the setup below still runs.
        if (arguments != null && arguments.containsKey("payment_method")) {
            paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            tenure = arguments.getInt("tenureKey", -1);
            PayCardViewModel viewModel = this.getViewModel();
            PaymentMethod method = this.paymentMethod;
            // getParcelable returns null when the stored value is null, and in that case this
            // check throws instead of passing null to the view model.
            Intrinsics.checkNotNull(method);
            viewModel.selectedMethod.setValue(method);
        } else {
            FragmentObservers.showGeneralError(this, this.getNavController());
        }

        SavedCard[] cards = this.getSharedViewModel().savedCards;
        // A null or empty saved-card array leaves the list without an adapter and the adapter
        // field unset.
        if (cards != null && cards.length != 0) {
            SavedCard[] items = this.getSharedViewModel().savedCards;
            Intrinsics.checkNotNull(items);
            SavedCardsAdapter adapter = new SavedCardsAdapter(items, this);
            this.adapter = adapter;
            PayCardBaseBinding binding = this.getBinding();
            if (this.adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            binding.savedCardsList.setAdapter(this.adapter);
        }

        FragmentObservers.observeState(this, this.getViewModel().uiState);
        FragmentObservers.observe(this, new PayCardObserver(this, null, 0));
        FragmentObservers.observe(this, new PayCardObserver(this, null, 1));
        FragmentObservers.observe(this, new PayCardObserver(this, null, 2));
        // Results from the web view and the OTP screen arrive under these request keys, and each
        // key gets its own callback variant bound to this fragment.
        FragmentResultBus.setResultListener(this, "WebViewResultRequestKey", new PayCardResultCallback(this, 0));
        FragmentResultBus.setResultListener(this, "OmanNetOtpResultRequestKey", new PayCardResultCallback(this, 1));
    }
}
