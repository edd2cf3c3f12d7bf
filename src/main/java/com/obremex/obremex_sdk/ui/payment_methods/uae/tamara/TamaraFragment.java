/*
 * Collects an email address and a mobile number for the payment method in the arguments, and
 * validates each field when it loses focus. onCreate gets an EmailValidationViewModel from a lazy
 * factory. onCreateView inflates the data-binding layout and binds this fragment and that view
 * model. onViewCreated attaches the focus listeners, links the number field to the country picker,
 * reads the payment method, then starts the observers and a result listener. The picker's country
 * is not set from a currency here. onFocusChange uses the binding and the view model to toggle the
 * two error views.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tamara;

import androidx.databinding.DataBindingUtil;
import app.binding.TamaraBindingBase;
import app.binding.TamaraFragmentBinding;

import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import callbacks.ResultCallback;

import app.otp.result.FragmentProvider;

import app.payment.tamara.EmailValidationViewModel;
import tamara.TamaraObserver;

import app.payment.home.FragmentViewModelFactory;

import androidx.navigation.Navigation;
import androidx.fragment.app.FragmentKt;

import kotlin.LazyKt;

import observers.FragmentObservers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import kotlin.LazyThreadSafetyMode;

public final class TamaraFragment extends BaseFragment<EmailValidationViewModel, TamaraBindingBase>
        implements View.OnFocusChangeListener {

    /**
     * Filled from the "payment_method" argument. It remains null when that argument is missing.
     */
    public PaymentMethod paymentMethod;

    /**
     * The view model is assigned before super.onCreate, so it is in place for whatever the base
     * class does during creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The provider hands this fragment to the factory. The lazy value is read immediately, so
        // no thread safety mode is needed.
        FragmentProvider provider = new FragmentProvider(27, this);
        this.setViewModel((EmailValidationViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 29)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object boundBinding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached to the container, because the fragment framework attaches the
        // view returned from onCreateView.
        this.setBinding(DataBindingUtil.inflate(inflater, 2131493616, container, false));
        ((TamaraBindingBase) this.getBinding()).setLifecycleOwner(this.getViewLifecycleOwner());
        TamaraBindingBase bindingBase = (TamaraBindingBase) this.getBinding();
        Object binding = bindingBase;
        TamaraFragmentBinding fragmentBinding = (TamaraFragmentBinding) binding;
        // A direct field write on the generated binding needs a dirty bit, a property notification
        // and a rebind request before the layout sees it.
        fragmentBinding.fragment = this;
        synchronized(fragmentBinding) {
            fragmentBinding.mDirtyFlags |= 8L;
        }
        fragmentBinding.notifyPropertyChanged(55);
        fragmentBinding.requestRebind();
        bindingBase = (TamaraBindingBase) this.getBinding();
        EmailValidationViewModel viewModel = this.getViewModel();
        binding = bindingBase;
        TamaraFragmentBinding viewModelBinding = (TamaraFragmentBinding) binding;
        // The same update sequence makes layout expressions that reference the view model evaluate
        // again.
        viewModelBinding.viewModel = viewModel;
        synchronized(viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 0x10L;
        }
        viewModelBinding.notifyPropertyChanged(56);
        viewModelBinding.requestRebind();
        bindingBase = (TamaraBindingBase) this.getBinding();
        boundBinding = bindingBase;
        Intrinsics.checkNotNullExpressionValue(((TamaraBindingBase)boundBinding).getRoot(), "getRoot(...)");
        return ((TamaraBindingBase)boundBinding).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TamaraBindingBase) this.getBinding()).emailInput.mEditText.setOnFocusChangeListener((View.OnFocusChangeListener)this);
        ((TamaraBindingBase) this.getBinding()).mobileNumberInput.setOnFocusChangeListener((View.OnFocusChangeListener)this);
        // Must be set before the argument check, because showGeneralError navigates with it.
        this.navController = Navigation.findNavController(view);
        TamaraBindingBase pickerBinding = (TamaraBindingBase) this.getBinding();
        TamaraBindingBase numberBinding = (TamaraBindingBase) this.getBinding();
        // This links the number field to the country picker, so the picker check in
        // onFocusChange applies to what is typed there.
        pickerBinding.countryCodePicker.registerCarrierNumberEditText(numberBinding.mobileNumberInput);
        Bundle arguments = getArguments();
        // A missing argument shows the general error but does not stop the method. The observers
        // and the listener are registered regardless.
        if (arguments != null && arguments.containsKey("payment_method")) {
            this.paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
        } else {
            FragmentObservers.showGeneralError(this, this.getNavController());
        }

        // Observes the view model's state flow with this fragment's lifecycle.
        FragmentObservers.observeState(this, this.getViewModel().stateFlow);
        // The last argument, from 0 to 3, tells TamaraObserver which of its four cases to handle.
        FragmentObservers.observe(this, new TamaraObserver(this, null, 0));
        FragmentObservers.observe(this, new TamaraObserver(this, null, 1));
        FragmentObservers.observe(this, new TamaraObserver(this, null, 2));
        FragmentObservers.observe(this, new TamaraObserver(this, null, 3));
        // Handles results delivered under "WebViewResultRequestKey" through a callback built with
        // this fragment.
        FragmentKt.setFragmentResultListener(this, "WebViewResultRequestKey", new ResultCallback(9, this));
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Validation runs only on focus loss, so the fields are not checked on every keystroke.
        if (!hasFocus) {
            // The listener is attached only to the two text fields in onViewCreated, so this cast holds. Any
            // other view would throw here.
            EditText field = (EditText) v;
            View error;

            // Any EditText that is not the email field is tested against the mobile field next. A
            // view matching neither is left untouched.
            boolean isEmailField = field.equals(((TamaraBindingBase) this.getBinding()).emailInput.mEditText);
            boolean show;

            if (isEmailField) {
                error = ((TamaraBindingBase) this.getBinding()).emailError;
                Intrinsics.checkNotNullExpressionValue(error, "emailError");
                String enteredEmail = field.getText().toString();

                // Checks the address through the view model instance. An empty address goes
                // through the same check.
                if (!this.getViewModel().isValidEmail(enteredEmail)) {
                    show = true;
                } else {
                    show = false;
                }

                error.setVisibility(show ? View.VISIBLE : View.GONE);
            } else if (field.equals(((TamaraBindingBase) this.getBinding()).mobileNumberInput)) {
                error = ((TamaraBindingBase) this.getBinding()).mobileNumberError;
                Intrinsics.checkNotNullExpressionValue(error, "mobileNumberError");
                // Unlike Tabby, there is no leading-zero rule. The error shows only for an empty
                // field or when the picker rejects the full number.
                show = field.getText().length() == 0 || !((TamaraBindingBase) this.getBinding()).countryCodePicker.isValidFullNumber();

                // Example: an empty field shows the error without consulting the picker. A
                // non-empty number the picker rejects shows it too, and an accepted number hides
                // it.
                error.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }
}
