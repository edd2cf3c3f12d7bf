/*
 * Runs the Nift payment screen. onCreate resolves a NiftViewModel, onCreateView inflates the
 * layout and hands both the fragment and the view model to the binding, and onViewCreated checks
 * for a "payment_method" argument. It registers no observers, so any further behaviour comes
 * through the binding.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.nift;

import app.binding.NiftBinding;
import app.binding.NiftBindingImpl;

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

import nift.NiftViewModel;

public final class NiftFragment extends BaseFragment<NiftViewModel, NiftBinding> {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(23, this);
    // NONE mode takes no lock, and getValue runs right away on the main thread.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 25));
    // The view model is set before super.onCreate so that it exists before the base setup and the
    // binding in onCreateView.
    setViewModel((NiftViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493599, container, false));
    // The view lifecycle owner stops layout updates once the view is destroyed.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    NiftBindingImpl binding= (NiftBindingImpl) getBinding();
    binding.mFragment = this;
    // Each variable follows the generated setter steps: set the field, mark its dirty bit under
    // the lock, notify the property id, then request a rebind.
    synchronized (binding) {
      binding.mDirtyFlags |= 1L;
    }
    binding.notifyPropertyChanged(28);
    binding.requestRebind();
    binding = (NiftBindingImpl) getBinding();
    binding.mViewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 2L;
    }
    binding.notifyPropertyChanged(29);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The controller is found first because the error branch below reads it.
    navController = FragmentNavigation.findNavController(view);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
        PaymentMethod paymentMethod = arguments.getParcelable("payment_method");

    }else {
      // Taken when the bundle is null or has no "payment_method" key.
      FragmentObservers.showGeneralError(this, getNavController());
    }


  }


}
