/*
 * Runs the EasyPaisa payment screen. onCreate resolves the view model, and onCreateView inflates
 * the layout and hands both the fragment and the view model to the binding. onViewCreated reads
 * the "payment_method" argument, subscribes four observers and listens for the web view result.
 * Order matters: onCreateView uses getViewModel(), so onCreate must have stored it first.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.easypaisa;

import app.binding.EasyPaisaBinding;
import app.binding.EasyPaisaBindingBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;

import app.payment.home.FragmentViewModelFactory;

import app.otp.result.FragmentProvider;

import base.BaseFragment;

import easypaisa.EasyPaisaObserver;
import easypaisa.EasyPaisaViewModel;

import callbacks.ResultCallback;

import fragments.FragmentNavigation;
import fragments.FragmentResultBus;

import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public final class EasyPaisaFragment extends BaseFragment<EasyPaisaViewModel, EasyPaisaBindingBase> {
  public PaymentMethod paymentMethod;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(20, this);
    // The lazy is read on the next line, so it only wraps the factory. LazyThreadSafetyMode.NONE
    // skips locking, which is fine because onCreate runs on the main thread.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 22));
    // The view model is stored before super.onCreate, so it is already set when the base onCreate
    // runs.
    setViewModel((EasyPaisaViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493588, container, false));
    // Binds layout updates to the view's lifecycle, not the fragment's, so they stop once the view
    // is destroyed.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    EasyPaisaBinding binding= (EasyPaisaBinding) getBinding();
    binding.fragment = this;
    // Each variable is set the way a generated setter does it: store the field, set its dirty bit
    // under the binding's lock, notify the property id and request a rebind.
    synchronized (binding) {
      binding.mDirtyFlags |= 0x10L;
    }
    binding.notifyPropertyChanged(7);
    binding.requestRebind();
    binding = (EasyPaisaBinding) getBinding();
    binding.viewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 0x20L;
    }
    binding.notifyPropertyChanged(8);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The controller is found before the argument check because showGeneralError receives it
    // through getNavController().
    navController = FragmentNavigation.findNavController(view);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
      paymentMethod = arguments.getParcelable("payment_method");


    }else {
      // Both a null bundle and a bundle without the key take this branch, and the observers below
      // are still registered.
      FragmentObservers.showGeneralError(this, getNavController());
    }
    FragmentObservers.observeState(this, getViewModel().state);
    FragmentObservers.observe(this, new EasyPaisaObserver(this, null, 0));
    FragmentObservers.observe(this, new EasyPaisaObserver(this, null, 1));
    FragmentObservers.observe(this, new EasyPaisaObserver(this, null, 2));
    FragmentObservers.observe(this, new EasyPaisaObserver(this, null, 3));
    // The redirect page's result ends the payment, as on the Tabby screen.
    FragmentResultBus.setResultListener(this, "WebViewResultRequestKey", new ResultCallback(10, this));
  }


}
