/*
 * Shows the Souhoola payment screen. onCreate obtains the view model, and onCreateView binds the
 * fragment and the view model to the layout. onViewCreated reads the payment method from the
 * arguments, installs an input filter on the input field, and starts the state observer plus three
 * more observers. When the payment_method argument is missing it shows the general error, yet it
 * still sets up the filter and the observers.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola;

import app.binding.SouhoolaFragmentBinding;


import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import observers.FragmentObservers;

import souhoola.SouhoolaViewModel;
import souhoola.SouhoolaObserver;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyThreadSafetyMode;

import app.payment.home.FragmentViewModelFactory;

import inputs.SouhoolaInputFilter;

public final class SouhoolaFragment extends BaseFragment<SouhoolaViewModel, SouhoolaFragmentBinding> {
    /**
     * Assigned from the arguments without a null check, so it holds null when the key is absent or
     * maps to null.
     */
    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SouhoolaViewModel viewModel;
        // The lazy is read at once, and the view model is set before super.onCreate so the base
        // fragment has it during its own onCreate.
        viewModel = (SouhoolaViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(10, this), 10)).getValue();
        setViewModel(viewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, 2131493609, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Binding setter: store the variable, mark it dirty, notify and rebind
        SouhoolaFragmentBinding fragmentBinding = getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            // 4 flags the fragment variable and 2 below flags the view model, keeping the bits
            // separate in dirtyFlags.
            fragmentBinding.dirtyFlags |= 4L;
        }
        fragmentBinding.notifyPropertyChanged(42);
        fragmentBinding.requestRebind();
        SouhoolaFragmentBinding viewModelBinding = getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(48);
        viewModelBinding.requestRebind();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.navController = FragmentNavigation.findNavController(view);
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("payment_method")) {
            FragmentObservers.showGeneralError(this, getNavController());
        } else {
            this.paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
        }
        // setFilters replaces every filter already on the field, including any set by the layout,
        // leaving only this one.
        getBinding().inputField.setFilters(new InputFilter[]{new SouhoolaInputFilter()});
        FragmentObservers.observeState(this, getViewModel().state);
        FragmentObservers.observe(this, new SouhoolaObserver(this, null, 0));
        FragmentObservers.observe(this, new SouhoolaObserver(this, null, 1));
        FragmentObservers.observe(this, new SouhoolaObserver(this, null, 2));
    }
}
