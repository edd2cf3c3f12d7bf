/*
 * Runs the Nift details screen. onCreate resolves a NiftDetailsViewModel, and onCreateView
 * inflates the layout and passes the fragment and the view model into the binding. onViewCreated
 * only looks up navigation and checks for a "payment_method" argument, so the screen's behaviour
 * lives in the binding and the view model.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details;

import app.binding.NiftDetailsBinding;
import app.binding.NiftDetailsBindingImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;

import app.payment.home.FragmentViewModelFactory;

import app.otp.result.FragmentProvider;

import base.BaseFragment;

import fragments.FragmentNavigation;

import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import niftdetails.NiftDetailsViewModel;

public final class NiftDetailsFragment extends BaseFragment<NiftDetailsViewModel, NiftDetailsBinding> {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(24, this);
    // LazyThreadSafetyMode.NONE avoids locking because the value is read right away, once, on the
    // main thread.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 26));
    // Storing the view model before super.onCreate makes it available to the base class and to
    // onCreateView.
    setViewModel((NiftDetailsViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493600, container, false));
    // Using the view's lifecycle keeps the binding from updating a destroyed view.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    NiftDetailsBindingImpl binding= (NiftDetailsBindingImpl) getBinding();
    binding.mFragment = this;
    synchronized (binding) {
      // Flag 2 covers the fragment variable and flag 1 the view model. Each is set under the
      // binding's lock, then the property is notified and a rebind is requested.
      binding.mDirtyFlags |= 2L;
    }
    binding.notifyPropertyChanged(26);
    binding.requestRebind();
    binding = (NiftDetailsBindingImpl) getBinding();
    binding.mViewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 1L;
    }
    binding.notifyPropertyChanged(27);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The controller must be found before the argument check, because showGeneralError obtains it
    // via getNavController().
    navController = FragmentNavigation.findNavController(view);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
        PaymentMethod paymentMethod = arguments.getParcelable("payment_method");

    }else {
      // Reached both for a null bundle and for one without "payment_method".
      FragmentObservers.showGeneralError(this, getNavController());
    }


  }


}
