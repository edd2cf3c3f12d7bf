/*
 * Shows the EG bank installment screen and starts loading installment plans as soon as the view
 * exists. onCreate builds a BankInstallmentViewModel through a lazily resolved factory, and
 * onCreateView binds both this fragment and that view model into the layout. onViewCreated takes
 * the payment method from the arguments. It then sets the view model's loading flow to true and
 * launches an InstallmentLoader in the view model's scope, with the method's key as the payment
 * token. Finally it starts an InstallmentCollector bound to this fragment. paymentMethod must be
 * set before the load begins, so the arguments are read first.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import base.BaseFragment;
import app.binding.BankInstallmentBindingBase;
import app.binding.BankInstallmentBindingImpl;
import collector.InstallmentCollector;
import com.obremex.obremex_sdk.R;
import observers.FragmentObservers;
import kotlin.LazyKt;
import installment.BankInstallmentViewModel;
import installment.InstallmentLoader;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.payment.PaymentMethod;
import app.otp.result.FragmentProvider;
import app.payment.home.FragmentViewModelFactory;
import fragments.FragmentNavigation;

/**
 * Fragment for EG bank installment payment method.
 */
public final class BankInstallmentFragment extends BaseFragment<BankInstallmentViewModel, BankInstallmentBindingBase> {
    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(4, this);
        setViewModel((BankInstallmentViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 5)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_bank_installment, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        BankInstallmentBindingImpl binding = (BankInstallmentBindingImpl) getBinding();
        binding.fragment = this;
        // Each block follows the data binding setter pattern: set the variable's dirty bit, notify
        // its property id, then schedule a rebind. The fragment uses flag 2 and the view model
        // uses flag 4. These are separate bits, so both stay pending until the rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(3);
        binding.requestRebind();
        BankInstallmentBindingImpl viewModelBinding = (BankInstallmentBindingImpl) getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 4L;
        }
        viewModelBinding.notifyPropertyChanged(4);
        viewModelBinding.requestRebind();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentNavigation.findNavController(view);

        Bundle args = getArguments();
        // Null arguments and a missing key both go to observeNavController. If the key is present but
        // holds null, checkNotNull throws instead.
        if (args != null && args.containsKey("payment_method")) {
            PaymentMethod method = args.getParcelable("payment_method");
            Intrinsics.checkNotNull(method);
            paymentMethod = method;
        } else {
            FragmentObservers.showGeneralError(this, getNavController());
        }

        BankInstallmentViewModel viewModel = getViewModel();
        PaymentMethod method = paymentMethod;
        // If observeNavController returns normally, paymentMethod is still null here. This call always
        // throws, so the "throw null" after it is never reached.
        if (method == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
            throw null;
        }
        String paymentToken = method.key;
        // Throws if the method's key is null, before the loading flag is switched on.
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Boolean loading = Boolean.TRUE;
        MutableStateFlow loadingState = viewModel.loading;
        // Loading is raised synchronously, so the flow already holds true when the loader
        // coroutine begins.
        loadingState.setValue(loading);
        // viewModelScope keeps the load running across view recreation and cancels it when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallmentLoader(viewModel, paymentToken, null));
        // The collector is started only after the load has been launched, and it is bound to this
        // fragment rather than to the view model's scope.
        FragmentObservers.observe(this, new InstallmentCollector(this, null, 1));
    }
}
