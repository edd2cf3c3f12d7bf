/*
 * Collects an email address and a mobile number for the payment method passed in the arguments,
 * and checks each field when it loses focus. onCreate gets a TabbyViewModel from a lazy factory.
 * onCreateView inflates the data-binding layout and gives the binding both this fragment and that
 * view model. onViewCreated attaches the focus listeners, picks the picker's country from the
 * shared currency, reads the payment method and starts the observers and the result listener.
 * onFocusChange then relies on that binding and those listeners to show or hide the error views
 * under the two fields.
 */
package com.obremex.obremex_sdk.ui.payment_methods.uae.tabby;

import androidx.databinding.DataBindingUtil;
import app.binding.TabbyBinding;
import app.binding.TabbyBindingBase;

import app.payment.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import kotlin.text.StringsKt;

import callbacks.ResultCallback;

import app.otp.result.FragmentProvider;

import tabby.TabbyObserver;
import tabby.TabbyViewModel;

import app.payment.tamara.EmailValidationViewModel;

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

public final class TabbyFragment extends BaseFragment<TabbyViewModel, TabbyBindingBase>
        implements View.OnFocusChangeListener {

    /**
     * Read from the "payment_method" argument in onViewCreated. It stays null when the argument is
     * absent, and the general error is shown instead.
     */
    public PaymentMethod paymentMethod;

    /**
     * The view model is assigned before super.onCreate, so it is in place for whatever the base
     * class does during creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The provider wraps this fragment for the factory. The lazy is built with no
        // synchronization and read at once on this thread.
        FragmentProvider provider = new FragmentProvider(26, this);
        this.setViewModel((TabbyViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 28)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object boundBinding;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the layout without attaching it to the container, because the fragment
        // framework adds the returned root view itself.
        this.setBinding(DataBindingUtil.inflate(inflater, 2131493615, container, false));
        ((TabbyBindingBase) this.getBinding()).setLifecycleOwner(this.getViewLifecycleOwner());
        TabbyBindingBase binding = (TabbyBindingBase) this.getBinding();
        TabbyBinding tabbyBinding = (TabbyBinding) binding;
        // The binding fields are set directly. Each assignment therefore also sets a dirty bit,
        // notifies the property change and requests a rebind. Without those steps the layout
        // expressions would not see the new value.
        tabbyBinding.fragment = this;
        synchronized (tabbyBinding) {
            tabbyBinding.mDirtyFlags |= 0x10L;
        }
        tabbyBinding.notifyPropertyChanged(53);
        tabbyBinding.requestRebind();
        TabbyBindingBase bindingBase = (TabbyBindingBase) this.getBinding();
        TabbyViewModel viewModel = this.getViewModel();
        Object bindingObject = bindingBase;
        TabbyBinding viewModelBinding = (TabbyBinding) bindingObject;
        // The same three steps as above apply to the view model, so layout expressions that read
        // it are evaluated again.
        viewModelBinding.viewModel = viewModel;
        synchronized(viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 8L;
        }
        viewModelBinding.notifyPropertyChanged(54);
        viewModelBinding.requestRebind();
        bindingBase = (TabbyBindingBase) this.getBinding();
        boundBinding = bindingBase;
        Intrinsics.checkNotNullExpressionValue(((TabbyBindingBase)boundBinding).getRoot(), "getRoot(...)");
        return ((TabbyBindingBase)boundBinding).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TabbyBindingBase) this.getBinding()).emailInput.mEditText.setOnFocusChangeListener((View.OnFocusChangeListener)this);
        ((TabbyBindingBase) this.getBinding()).mobileNumberInput.setOnFocusChangeListener((View.OnFocusChangeListener)this);
        // Set here so that showGeneralError and the observers below can navigate. It must come
        // before the payment-method check.
        this.navController = Navigation.findNavController(view);
        String currency = this.getSharedViewModel().currency;
        // Reading the currency before it has been assigned throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (currency == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currency");
            throw null;
        }

        // The comparison is case-sensitive. For example, "SAR" selects the "SA" country, while
        // "AED", "sar" or any other value falls back to "AE".
        if (currency.equals("SAR")) {
            ((TabbyBindingBase) this.getBinding()).countryCodePicker.setCountryForNameCode("SA");
        } else {
            ((TabbyBindingBase) this.getBinding()).countryCodePicker.setCountryForNameCode("AE");
        }

        // This links the number field to the country picker, so the picker check in
        // onFocusChange applies to what is typed there.
        TabbyBindingBase pickerBinding = (TabbyBindingBase) this.getBinding();
        TabbyBindingBase numberBinding = (TabbyBindingBase) this.getBinding();
        pickerBinding.countryCodePicker.registerCarrierNumberEditText(numberBinding.mobileNumberInput);
        Bundle arguments = getArguments();
        // When the argument is missing, paymentMethod stays null and the general error is shown,
        // but the observers below are still registered.
        if (arguments != null && arguments.containsKey("payment_method")) {
            this.paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
        } else {
            FragmentObservers.showGeneralError(this, this.getNavController());
        }

        FragmentObservers.observeState(this, this.getViewModel().stateFlow);
        // The four observers differ only in their last argument, which TabbyObserver uses to
        // choose what it watches.
        FragmentObservers.observe(this, new TabbyObserver(this, null, 0));
        FragmentObservers.observe(this, new TabbyObserver(this, null, 1));
        FragmentObservers.observe(this, new TabbyObserver(this, null, 2));
        FragmentObservers.observe(this, new TabbyObserver(this, null, 3));
        // Receives results posted under "WebViewResultRequestKey". The callback is built with this
        // fragment.
        FragmentKt.setFragmentResultListener(this, "WebViewResultRequestKey", new ResultCallback(8, this));
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Fields are judged only when focus leaves them, so no error appears while the user is
        // still typing.
        if (!hasFocus) {
            // The listener is attached only to the two text fields in onViewCreated, so this cast holds. Any
            // other view would throw here.
            EditText field = (EditText) v;
            View error;

            // Matches the focused view against the email field from the binding. Any other
            // EditText falls through to the mobile-number check.
            boolean isEmailField = field.equals(((TabbyBindingBase) this.getBinding()).emailInput.mEditText);
            boolean show;

            if (isEmailField) {
                error = ((TabbyBindingBase) this.getBinding()).emailError;
                Intrinsics.checkNotNullExpressionValue(error, "emailError");
                String enteredEmail = field.getText().toString();
                // An empty string goes through the same check, so a blank email is judged only by
                // isValidEmail.
                if (!EmailValidationViewModel.isValidEmail(enteredEmail)) {
                    show = true;
                } else {
                    show = false;
                }

                error.setVisibility(show ? View.VISIBLE : View.GONE);
            } else if (field.equals(((TabbyBindingBase) this.getBinding()).mobileNumberInput)) {
                error = ((TabbyBindingBase) this.getBinding()).mobileNumberError;
                Intrinsics.checkNotNullExpressionValue(error, "mobileNumberError");
                // The error stays hidden only for a complete, valid number that does not start with "0"
                show = field.getText().length() != 0 && ((TabbyBindingBase) this.getBinding()).countryCodePicker.isValidFullNumber() && !StringsKt.startsWith(((TabbyBindingBase) this.getBinding())
                        .mobileNumberInput.getText(), "0", false);

                // Here the mapping is the reverse of the email branch: show being true hides the
                // error. For example, an empty field or "0501234567" gives false, so the error
                // becomes visible.
                error.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        }
    }

}
