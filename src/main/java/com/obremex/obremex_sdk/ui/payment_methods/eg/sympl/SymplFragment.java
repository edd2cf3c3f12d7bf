/*
 * Sets up the Sympl screen. The view model is put in place in onCreate. onCreateView binds the
 * fragment and the view model into the layout. onViewCreated finds the nav controller and checks
 * the arguments for a payment method. When the bundle is null or lacks that key, it calls
 * showKnownIssue with the nav controller.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.sympl;

import app.binding.SymplBindingBase;
import app.binding.SymplBindingImpl;

import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import app.otp.result.FragmentProvider;

import fragments.FragmentNavigation;

import kotlin.LazyKt;
import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.LazyThreadSafetyMode;

import androidx.databinding.DataBindingUtil;

import app.payment.home.FragmentViewModelFactory;

import sympl.SymplViewModel;

public final class SymplFragment extends BaseFragment<SymplViewModel, SymplBindingBase> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is set before super.onCreate, so getViewModel returns it in every later
        // callback.
        setViewModel((SymplViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(13, this), 14)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        setBinding(DataBindingUtil.inflate(inflater, 2131493614, container, false));
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        SymplBindingImpl binding = (SymplBindingImpl) getBinding();
        // Each variable gets its dirty bit, a property notification and requestRebind, so the new
        // value reaches the layout expressions.
        binding.fragment = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        SymplBindingImpl viewModelBinding = (SymplBindingImpl) getBinding();
        SymplViewModel viewModel = getViewModel();
        viewModelBinding.viewModel = viewModel;
        synchronized (viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 2L;
        }
        viewModelBinding.notifyPropertyChanged(52);
        viewModelBinding.requestRebind();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The nav controller is stored before the check because the showKnownIssue call below
        // takes it.
        navController = FragmentNavigation.findNavController(view);
        Bundle bundle = getArguments();
        // getArguments is null when the fragment was created without a bundle. Both that case and
        // a bundle without the key take the else branch.
        if (bundle != null && bundle.containsKey("payment_method")) {
            PaymentMethod paymentMethod = bundle.getParcelable("payment_method");
        } else {
            FragmentExtensionsKt.showKnownIssue(this, navController);
        }

    }
}
