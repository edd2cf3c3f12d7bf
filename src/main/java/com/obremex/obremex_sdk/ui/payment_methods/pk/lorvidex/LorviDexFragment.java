/*
 * Runs the LorviDex payment screen. A view model is resolved in onCreate and passed with the
 * fragment into the data binding in onCreateView. onViewCreated then keeps the "payment_method"
 * argument, observes the view model's stateFlow with four LorviDexObserver instances, each given
 * its own index from 0 to 3, and listens for the web view's result. Each step reads what the step
 * before it stored, so the Android lifecycle order must hold.
 */
package com.obremex.obremex_sdk.ui.payment_methods.pk.lorvidex;

import app.binding.LorviDexBinding;
import app.binding.LorviDexBindingImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;

import app.payment.home.FragmentViewModelFactory;

import app.otp.result.FragmentProvider;

import base.BaseFragment;

import lorvidex.fragment.LorviDexObserver;
import lorvidex.fragment.LorviDexViewModel;

import callbacks.ResultCallback;

import fragments.FragmentNavigation;
import fragments.FragmentResultBus;

import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public final class LorviDexFragment extends BaseFragment<LorviDexViewModel, LorviDexBinding> {
  public PaymentMethod paymentMethod;
  /** The arguments of the redirect page of the last payment result. */
  public Bundle redirectArgs;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(21, this);
    // LazyThreadSafetyMode.NONE takes no lock, because the value is read at once on the main
    // thread and the lazy is never shared.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 23));
    // The view model is stored before super.onCreate, so it is ready for the base class and for
    // the binding set up in onCreateView.
    setViewModel((LorviDexViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493596, container, false));
    // With the view lifecycle as owner, the layout's live data stops updating when the view is
    // torn down, even if the fragment is kept.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    LorviDexBindingImpl binding= (LorviDexBindingImpl) getBinding();
    binding.mFragment = this;
    // The dirty bit is set under the binding's lock before notifying and rebinding, so the next
    // binding pass re-evaluates the expressions that use the fragment.
    synchronized (binding) {
      binding.mDirtyFlags |= 0x20L;
    }
    binding.notifyPropertyChanged(21);
    binding.requestRebind();
    binding = (LorviDexBindingImpl) getBinding();
    binding.mViewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 0x10L;
    }
    binding.notifyPropertyChanged(22);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The controller is assigned first because the error path below needs it through
    // getNavController().
    navController = FragmentNavigation.findNavController(view);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
      paymentMethod = arguments.getParcelable("payment_method");


    }else {
      // A missing bundle and a bundle lacking "payment_method" both lead here.
      FragmentObservers.showGeneralError(this, getNavController());
    }

    FragmentObservers.observeState(this, getViewModel().stateFlow);
    FragmentObservers.observe(this, new LorviDexObserver(this, null, 0));
    FragmentObservers.observe(this, new LorviDexObserver(this, null, 1));
    FragmentObservers.observe(this, new LorviDexObserver(this, null, 2));
    FragmentObservers.observe(this, new LorviDexObserver(this, null, 3));
    // The redirect page's result ends the payment, as on the Tabby screen.
    FragmentResultBus.setResultListener(this, "WebViewResultRequestKey", new ResultCallback(11, this));
  }


}
