/*
 * Runs the Valu installment-options screen: onCreate builds the view model and seeds its balance
 * from the amount, onCreateView binds the layout to the fragment and view model and sets
 * lastAmount, and onViewCreated reads the payment_method argument, starts verifying its key, fills
 * the subtitle and tenure list, and starts the collectors. Without that argument it shows the
 * general error and skips all later setup. The timer field is shared by restartTimer, which
 * reschedules a one-second task, and onDestroyView, which cancels it.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options;

import app.binding.ValuOptionsBinding;
import app.binding.ValuOptionsFragmentBinding;

import app.payment.PaymentMethod;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import coroutines.CoroutineLauncher;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obremex.obremex_sdk.R;

import app.souhoola.options.FragmentActionTask;

import app.valu.options.CollectFirstFlow;
import app.valu.options.CollectFourthFlow;
import app.valu.options.CollectSecondFlow;
import app.valu.options.CollectThirdFlow;
import app.valu.options.OptionsFlowDispatcher;
import app.valu.options.TenureListAdapter;
import app.valu.options.ValuOptionsAmountHandler;
import app.valu.options.ValuOptionsViewModel;
import app.valu.options.VerifyPaymentTask;

import app.payment.home.FragmentViewModelFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import java.util.Objects;
import java.util.Timer;

import valu.response.PaymentResultEvent;

public final class ValuOptionsFragment extends BaseFragment<ValuOptionsViewModel, ValuOptionsBinding> {

    /**
     * Set only in onViewCreated from the payment_method argument; its key is the token passed to
     * VerifyPaymentTask.
     */
    public PaymentMethod paymentMethod;

    /**
     * restartTimer replaces this timer rather than reusing it, because a cancelled java.util.Timer
     * cannot schedule again.
     */
    public Timer timer = new Timer();

    /**
     * Cancelling drops any task still pending, so calls closer than a second apart keep only the
     * last one: calls at 0 ms and 600 ms leave a single FragmentActionTask due at 1600 ms.
     */
    public static final void restartTimer(ValuOptionsFragment fragment) {
        fragment.timer.cancel();
        fragment.timer = new Timer();
        fragment.timer.schedule(new FragmentActionTask(fragment, 1), 1000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The view model is resolved eagerly (LazyThreadSafetyMode.NONE, then getValue) and assigned before
        // super.onCreate. The balance update below reads it afterwards.
        FragmentProvider provider = new FragmentProvider(16, this);
        setViewModel((ValuOptionsViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 18)).getValue());
        super.onCreate(bundle);
        // balance starts at the full amount, while lastAmount is set separately in onCreateView.
        getViewModel().balance.setValue(getViewModel().getAmount());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_valu_options, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ValuOptionsFragmentBinding valuOptionsBinding = (ValuOptionsFragmentBinding) getBinding();
        // Bind the fragment variable, mark it dirty and schedule a rebind.
        valuOptionsBinding.fragment = this;
        // The bit is or-ed in while holding the binding's monitor, so another update of
        // mDirtyFlags under the same lock cannot lose it.
        synchronized (valuOptionsBinding) {
            valuOptionsBinding.mDirtyFlags |= 0x400L;
        }
        valuOptionsBinding.notifyPropertyChanged(59);
        valuOptionsBinding.requestRebind();
        // Same for the view model variable.
        valuOptionsBinding.viewModel = getViewModel();
        synchronized (valuOptionsBinding) {
            valuOptionsBinding.mDirtyFlags |= 0x800L;
        }
        valuOptionsBinding.notifyPropertyChanged(60);
        valuOptionsBinding.requestRebind();
        // lastAmount starts at 80 percent of the amount, for example 800.0 for an amount of 1000,
        // and is reset on every view creation.
        getViewModel().lastAmount = getViewModel().getAmount() * 0.8d;
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any task scheduled by restartTimer that has not started yet is discarded, so it cannot
        // run after the view is destroyed.
        this.timer.cancel();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        // With no payment_method argument, this shows the error screen and goes no further, as
        // paymentMethod is not assigned in that branch.
        if (arguments != null && arguments.containsKey("payment_method")) {
            PaymentMethod paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            Objects.requireNonNull(paymentMethod);
            this.paymentMethod = paymentMethod;
        } else {
            FragmentObservers.showGeneralError(this, getNavController());
            return;
        }
        // Mark loading and verify the payment token in the view model's scope.
        ValuOptionsViewModel valuOptionsViewModel = getViewModel();
        String paymentToken = this.paymentMethod.key;
        // loading is set true before the coroutine starts, and observeState below watches it.
        valuOptionsViewModel.loading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(valuOptionsViewModel), null, null, new VerifyPaymentTask(valuOptionsViewModel, paymentToken, null), 3);
        // A missing mobileNumber argument formats the subtitle with an empty string instead of
        // failing.
        getBinding().subtitle.setText(String.format(getString(R.string.valu_index_header_subtitle), arguments != null ? arguments.getString("mobileNumber", "") : ""));
        // tenorsKey is optional: when it is absent, bindTenors receives null and returns without
        // touching the list.
        bindTenors(arguments != null ? (PaymentResultEvent) arguments.getParcelable("tenorsKey") : null);
        getViewModel().updateFinancedAmount();
        FragmentObservers.observeState(this, getViewModel().loading);
        // Four lifecycle-scoped collectors and three observers start only after all the state
        // above is set, and the coroutines end with the fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectFirstFlow(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectSecondFlow(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectThirdFlow(this, null), 3);
        FragmentObservers.observe(this, new OptionsFlowDispatcher(this, null, 0));
        FragmentObservers.observe(this, new OptionsFlowDispatcher(this, null, 1));
        FragmentObservers.observe(this, new OptionsFlowDispatcher(this, null, 2));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CollectFourthFlow(this, null), 3);
    }

    /**
     * Does nothing for a null event or a null tenure list; otherwise it unchecks the checkbox and
     * installs a fresh adapter, replacing any earlier one, and hands it a ValuOptionsAmountHandler
     * for this fragment.
     */
    public final void bindTenors(PaymentResultEvent paymentResultEvent) {
        if (paymentResultEvent == null || paymentResultEvent.tenures() == null) {
            return;
        }
        getBinding().checkBox.setChecked(false);
        TenureListAdapter tenureListAdapter = new TenureListAdapter(paymentResultEvent.tenures(), requireContext(), new ValuOptionsAmountHandler(this, 0));
        getBinding().tenorList.setAdapter(tenureListAdapter);
    }
}
