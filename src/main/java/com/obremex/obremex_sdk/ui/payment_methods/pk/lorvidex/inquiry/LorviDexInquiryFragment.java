/*
 * Runs the LorviDex inquiry screen. onCreate resolves a LorviDexInquiryViewModel, and onCreateView
 * hands the fragment and the view model to the inflated binding. onViewCreated checks for a
 * "payment_method" argument, then observes the view model's state with three
 * LorviDexInquiryObserver instances, each given its own index from 0 to 2. The binding and
 * observers rely on the view model set in onCreate, so the lifecycle order matters.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex.inquiry;

import app.binding.LorviDexInquiryBinding;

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

import jazzcashinquiry.LorviDexInquiryObserver;
import jazzcashinquiry.LorviDexInquiryViewModel;

public final class LorviDexInquiryFragment extends BaseFragment<LorviDexInquiryViewModel, LorviDexInquiryBinding> {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(22, this);
    // The lazy is resolved on the next line, so NONE mode, which skips synchronization, is enough
    // on the main thread.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 24));
    setViewModel((LorviDexInquiryViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493597, container, false));
    // The view lifecycle owner keeps observed data from updating a view that has already been
    // destroyed.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    LorviDexInquiryBinding binding= getBinding();
    binding.mFragment = this;
    // Flag 2 marks the fragment variable and, below, flag 1 marks the view model, each set under
    // the binding's lock so the requested rebind refreshes the matching expressions.
    synchronized (binding) {
      binding.mDirtyFlags |= 2L;
    }
    binding.notifyPropertyChanged(21);
    binding.requestRebind();
    binding = getBinding();
    binding.mViewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 1L;
    }
    binding.notifyPropertyChanged(22);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Set before the argument check so that showGeneralError can use the controller.
    navController = FragmentNavigation.findNavController(view);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
        PaymentMethod paymentMethod = arguments.getParcelable("payment_method");

    }else {
      // Reached when there are no arguments or the "payment_method" key is absent. The observers
      // below are still registered.
      FragmentObservers.showGeneralError(this, getNavController());
    }

    FragmentObservers.observeState(this, getViewModel().state);
    FragmentObservers.observe(this, new LorviDexInquiryObserver(this, null, 0));
    FragmentObservers.observe(this, new LorviDexInquiryObserver(this, null, 1));
    FragmentObservers.observe(this, new LorviDexInquiryObserver(this, null, 2));
  }


}
