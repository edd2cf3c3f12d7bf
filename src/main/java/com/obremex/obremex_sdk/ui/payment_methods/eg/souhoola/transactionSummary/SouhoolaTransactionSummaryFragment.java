/*
 * Shows the summary of a chosen Souhoola installment plan. onCreate puts the view model in place,
 * and onCreateView binds the fragment and the view model into the layout. onViewCreated copies the
 * payment method, chosen plan, down payment, financed amount and discount from the arguments. The
 * payment method goes to a fragment field and the rest to view model fields. It then registers the
 * events observer and a FragmentEventsBlock observer. If the arguments or the payment method key
 * are missing, it calls showGeneralError instead of copying anything.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary;

import app.binding.SouhoolaTransactionSummaryBinding;
import app.binding.TransactionSummaryBindingImpl;

import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import events.FragmentEventsBlock;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.LazyThreadSafetyMode;

import androidx.databinding.DataBindingUtil;

import app.payment.home.FragmentViewModelFactory;

import summary.SouhoolaTransactionSummaryViewModel;

import options.OptionItem;

public final class SouhoolaTransactionSummaryFragment extends BaseFragment<SouhoolaTransactionSummaryViewModel, SouhoolaTransactionSummaryBinding> {

    public PaymentMethod paymentMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setViewModel((SouhoolaTransactionSummaryViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(12, this), 13)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, because the fragment framework adds the returned root itself.
        setBinding(DataBindingUtil.inflate(inflater, 2131493612, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        TransactionSummaryBindingImpl binding = (TransactionSummaryBindingImpl) getBinding();
        // Assigning the field, setting the dirty bit, notifying and calling requestRebind together
        // make the layout evaluate its expressions again with the fragment, and then with the view
        // model below.
        binding.fragment = this;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(46);
        binding.requestRebind();
        TransactionSummaryBindingImpl viewModelBinding = (TransactionSummaryBindingImpl) getBinding();
        SouhoolaTransactionSummaryViewModel viewModel = getViewModel();
        viewModelBinding.viewModel = viewModel;
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(47);
        viewModelBinding.requestRebind();

        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentNavigation.findNavController(view);
        Bundle bundle = getArguments();
        // Only payment_method is checked up front. installmentPlans must also be present, or
        // checkNotNull throws. A missing downPayment or financedAmount just leaves a null string,
        // because getString returns null for an absent key.
        if (bundle != null && bundle.containsKey("payment_method")) {
            PaymentMethod methodParcelable = bundle.getParcelable("payment_method");
            Intrinsics.checkNotNull(methodParcelable);
            paymentMethod = methodParcelable;

            SouhoolaTransactionSummaryViewModel viewModel = getViewModel();
            OptionItem installmentPlan = bundle.getParcelable("installmentPlans");
            Intrinsics.checkNotNull(installmentPlan);
            viewModel.installmentPlan = installmentPlan;
            getViewModel().downPayment = bundle.getString("downPayment");
            getViewModel().financedAmount = bundle.getString("financedAmount");
            // getDouble returns the default 0.0 when the key is absent, so arguments without a
            // discount give a discount of zero.
            getViewModel().discountAmount = bundle.getDouble("discountAmount", 0.0);

        } else {
            FragmentObservers.showGeneralError(this, getNavController());
        }
        // These run after both branches, so the observers are registered even after the error
        // call.
        FragmentObservers.observeState(this, getViewModel().events);
        FragmentObservers.observe(this, new FragmentEventsBlock(this, null, 2));
    }
}
