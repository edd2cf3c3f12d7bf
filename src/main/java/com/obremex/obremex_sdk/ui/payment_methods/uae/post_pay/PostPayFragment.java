/*
 * Runs the PostPay payment screen with email and phone inputs. onCreate resolves a
 * PostPayViewModel and onCreateView binds it and the fragment into the layout. onViewCreated wires
 * focus listeners and the country picker, reads the "payment_method" argument, starts four
 * observers and registers for the web view result. onFocusChange then validates whichever input
 * lost focus and shows or hides that input's error view.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay;

import app.binding.BasePostPayBinding;
import app.binding.PostPayBindingImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.payment.PaymentMethod;

import app.payment.home.FragmentViewModelFactory;

import app.otp.result.FragmentProvider;

import base.BaseFragment;

import callbacks.ResultCallback;

import postpay.PostPayObserver;
import postpay.PostPayViewModel;

import app.payment.tamara.EmailValidationViewModel;

import fragments.FragmentNavigation;
import fragments.FragmentResultBus;

import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

public final class PostPayFragment extends BaseFragment<PostPayViewModel, BasePostPayBinding> implements View.OnFocusChangeListener {
  public PaymentMethod paymentMethod;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    FragmentProvider ownerProducer = new FragmentProvider(25, this);
    // The lazy is read at once, so NONE mode, which has no lock, is enough on the main thread.
    Lazy<?> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 27));
    // The view model is set before super.onCreate so the binding and observers set up later can
    // read it.
    setViewModel((PostPayViewModel) viewModelLazy.getValue());
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    setBinding(DataBindingUtil.inflate(inflater, 2131493606, container, false));
    // The view's lifecycle owner stops binding updates once the view is destroyed.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    PostPayBindingImpl binding= (PostPayBindingImpl) getBinding();
    binding.fragment = this;
    // The fragment variable gets dirty bit 0x10 and the view model gets bit 8. Each is set under
    // the binding's lock and followed by a notify and a rebind, as a generated setter does.
    synchronized (binding) {
      binding.mDirtyFlags |= 0x10L;
    }
    binding.notifyPropertyChanged(35);
    binding.requestRebind();
    binding = (PostPayBindingImpl) getBinding();
    binding.viewModel = getViewModel();
    synchronized (binding) {
      binding.mDirtyFlags |= 8L;
    }
    binding.notifyPropertyChanged(36);
    binding.requestRebind();
    return getBinding().getRoot();
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The same fragment listens on both inputs, so onFocusChange tells them apart by comparing the
    // view.
    getBinding().emailLayout.emailInput.setOnFocusChangeListener(this);
    getBinding().phoneInput.setOnFocusChangeListener(this);
    navController = FragmentNavigation.findNavController(view);
    // Links the picker to phoneInput so the picker's full-number check in onFocusChange applies to
    // that field's text.
    getBinding().countryPicker.registerCarrierNumberEditText(getBinding().phoneInput);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("payment_method")){
      paymentMethod = arguments.getParcelable("payment_method");

    }else {
      // A null bundle or a missing "payment_method" key leads here, and setup continues
      // afterwards.
      FragmentObservers.showGeneralError(this, getNavController());
    }

    FragmentObservers.observeState(this, getViewModel().state);
    FragmentObservers.observe(this, new PostPayObserver(this, null, 0));
    FragmentObservers.observe(this, new PostPayObserver(this, null, 1));
    FragmentObservers.observe(this, new PostPayObserver(this, null, 2));
    FragmentObservers.observe(this, new PostPayObserver(this, null, 3));
    // Unlike the other payment screens, this one registers with FragmentResultBus.register,
    // passing ResultCallback(7, this).
    FragmentResultBus.register(this, "WebViewResultRequestKey", new ResultCallback(7, this));


  }

  // Shows the matching error view once an input loses focus with invalid content.
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Validation runs only when focus leaves. Gaining focus changes nothing, so an error stays
    // visible until the field is left again.
    if (!hasFocus) {
      // The cast holds because this listener is attached only to emailInput and phoneInput.
      EditText editText = (EditText) v;
      CharSequence phoneText;
      if (editText.equals(getBinding().emailLayout.emailInput)) {
        View emailError = getBinding().emailError;
        boolean showEmailError;
        // For example, text that isValidEmail rejects shows emailError, while text it accepts
        // hides it.
        if (!EmailValidationViewModel.isValidEmail(editText.getText().toString())) {
          showEmailError = true;
        } else {
          showEmailError = false;
        }

        // View.GONE rather than View.INVISIBLE, so a hidden error takes no space.
        emailError.setVisibility(showEmailError ? View.VISIBLE : View.GONE);
      } else if (editText.equals(getBinding().phoneInput)) {
        View mobileNumberError = getBinding().mobileNumberError;
        phoneText = editText.getText();
        boolean showPhoneError;
        // An empty field always shows the error, without asking the picker. Non-empty text hides
        // the error only when the picker reports a valid full number, and otherwise shows it.
        if (phoneText.length() != 0 && getBinding().countryPicker.isValidFullNumber()) {
          showPhoneError = false;
        } else {
          showPhoneError = true;
        }

        mobileNumberError.setVisibility(showPhoneError ? View.VISIBLE : View.GONE);
      }
    }

  }


}
