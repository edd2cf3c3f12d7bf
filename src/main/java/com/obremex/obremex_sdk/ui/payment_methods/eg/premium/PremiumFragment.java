/*
 * Shows the Premium card form. After the view model is created and bound, onViewCreated takes the
 * payment method from the arguments and starts loading data for its key in the view model's
 * coroutine scope. It then starts a state observer and four more observers, and attaches watchers
 * to the card-number and code fields. updateSubmitButton is static and takes the fragment, so any
 * code holding the fragment can recompute whether submit is enabled from the view model's current
 * values.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.premium;

import app.binding.PremiumFragmentBinding;


import app.payment.PaymentMethod;

import base.BaseFragment;

import kotlin.text.Regex;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fragments.FragmentNavigation;

import premium.PremiumFieldWatcher;
import premium.PremiumViewModel;
import premium.PremiumLoadContinuation;
import premium.PremiumObserver;

import kotlin.LazyKt;
import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import inputs.DigitsOnlyWatcher;

import app.otp.result.FragmentProvider;

import app.payment.home.FragmentViewModelFactory;

public final class PremiumFragment extends BaseFragment<PremiumViewModel, PremiumFragmentBinding> {

    /**
     * Matches any single non-digit character, so replacing its matches with an empty string keeps
     * only digits; for example "1234-5678" becomes "12345678".
     */
    public static final Regex nonDigitPattern = new Regex("[^\\d]");

    public PaymentMethod paymentMethod;
    public String inputText = "";

    public static final void updateSubmitButton(PremiumFragment premiumFragment) {
        boolean enabled = true;
        PremiumFragmentBinding premiumBinding = (PremiumFragmentBinding) premiumFragment.getBinding();
        // Only lengths are checked. With a non-null selection, a 5-character code and a
        // 16-character card number enable the button, while a 15-character card number disables
        // it. code and cardNumber must hold non-null values, since length() is called on them.
        if (premiumFragment.getViewModel().selection.getValue() == null || premiumFragment.getViewModel().code.getValue().length() != 5 || premiumFragment.getViewModel().cardNumber.getValue().length() != 16) {
            enabled = false;
        }
        premiumBinding.submitButton.setEnabled(enabled);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PremiumViewModel viewModel;
        // The lazy is read at once, and the view model is set before super.onCreate so the base
        // fragment sees it during its own onCreate.
        viewModel = (PremiumViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(8, this), 8)).getValue();
        setViewModel(viewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493607, container, false));
        ((PremiumFragmentBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        // Binding setter: store the variable, mark it dirty, notify and rebind
        PremiumFragmentBinding fragmentBinding = (PremiumFragmentBinding) getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            // 0x10 flags the fragment variable and 8 below flags the view model, keeping the two
            // bits distinct in the shared dirtyFlags.
            fragmentBinding.dirtyFlags |= 0x10L;
        }
        fragmentBinding.notifyPropertyChanged(37);
        fragmentBinding.requestRebind();
        PremiumFragmentBinding viewModelBinding = (PremiumFragmentBinding) getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 8L;
        }
        viewModelBinding.notifyPropertyChanged(40);
        viewModelBinding.requestRebind();
        View root = ((PremiumFragmentBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        // The method ends after the missing-arguments handler. The
        // check below throws if paymentMethod is still null.
        if (arguments == null || !arguments.containsKey("payment_method")) {
            FragmentObservers.showGeneralError(this, getNavController());
            return;
        } else {
            this.paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
        }
        PremiumViewModel premiumViewModel = getViewModel();
        PaymentMethod paymentMethod = this.paymentMethod;
        // After the early return, paymentMethod is null only when the bundle held the key with a
        // null value, and then this throws.
        Intrinsics.checkNotNull(paymentMethod);
        // The payment method's key is what the load receives as its payment token, and it must be
        // non-null.
        String paymentToken = paymentMethod.key;
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        // Show loading, then load the data for the payment token in the view model's scope
        premiumViewModel.isLoading.setValue(Boolean.TRUE);
        // Running in the view model's scope ties the load to the view model, not the view, and it
        // is cancelled when the view model is cleared. isLoading is set true first, so loading
        // shows before the coroutine runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(premiumViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumLoadContinuation(premiumViewModel, paymentToken, null));
        FragmentObservers.observeState(this, getViewModel().state);
        FragmentObservers.observe(this, new PremiumObserver(this, null, 0));
        FragmentObservers.observe(this, new PremiumObserver(this, null, 1));
        FragmentObservers.observe(this, new PremiumObserver(this, null, 2));
        FragmentObservers.observe(this, new PremiumObserver(this, null, 3));
        PremiumFragmentBinding premiumBinding = (PremiumFragmentBinding) getBinding();
        // cardNumberInput and cardNumberField are the same field. Listeners run in the order added, so the
        // digits-only watcher sees each change before the field watcher.
        EditText cardNumberInput = premiumBinding.cardNumberInput.mEditText;
        EditText cardNumberField = ((PremiumFragmentBinding) getBinding()).cardNumberInput.mEditText;
        Intrinsics.checkNotNullExpressionValue(cardNumberField, "editText");
        cardNumberInput.addTextChangedListener(new DigitsOnlyWatcher(cardNumberField));
        Intrinsics.checkNotNullExpressionValue(cardNumberInput, "editText");
        // The same watcher class serves both fields, built with 0 for the card number and 1 for
        // the code.
        cardNumberInput.addTextChangedListener(new PremiumFieldWatcher(this, 0));
        EditText codeInput = premiumBinding.codeInput.mEditText;
        Intrinsics.checkNotNullExpressionValue(codeInput, "editText");
        codeInput.addTextChangedListener(new PremiumFieldWatcher(this, 1));
    }
}
