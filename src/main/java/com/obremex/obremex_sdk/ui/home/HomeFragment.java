package com.obremex.obremex_sdk.ui.home;

import bridge.ActivityResultHandler;

import app.binding.HomeFragmentBinding;

import app.payment.PaymentMethod;

import app.payment.ui.ExtrasHolder;
import handlers.PaymentMethodClickHandler;

import app.payment.ui2.FlowViewModel;
import app.payment.ui2.FragmentViewModelFactory;
import homescreen.HomeEventCollector;
import homescreen.HomeStateCollector;
import app.payment.ui2.HomeViewModelFactory;
import app.payment.ui2.PaymentComponent;
import app.payment.ui2.SelectorAdapter;

import checkout.CheckoutViewModel;
import checkout.GooglePayConfig;

import sorting.PaymentMethodRank;

import listeners.ViewClickListener;

import C7.l_2;

import H2.u_2;

import common.BaseFragment;
import app.validation.ValidationResult;

import O7.x_2;

import R0.O_2;
import androidx.activity.result.ActivityResultLauncher;

import X2.x5_2;

import Y2.m_2;
import Y2.p3_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.PayButton;

import com.obremex.obremex_sdk.R;

import java.util.ArrayList;
import java.util.Objects;

import app.functional.e_2;

import p7.j;

import callbacks.ResultCallback;

/**
 * Home screen listing the payment methods, with Google Pay shown separately.
 */
public final class HomeFragment extends BaseFragment<FlowViewModel, HomeFragmentBinding> {


    public final Object viewModelLazy;

    public final ActivityResultLauncher resultLauncher;

    {
        final var ownerProducer = new PaymentComponent(this, 1);
        final var parameters = new ExtrasHolder(2, this);
        viewModelLazy = m_2.a(e_2.NONE, new HomeViewModelFactory(this, ownerProducer, parameters));
    }

    {
        final var contract = new O_2(4);

        final var callback = new ActivityResultHandler(18, this);
        resultLauncher = R(contract, callback);
    }

    @Override
    public final void B(final Bundle savedInstanceState) {

        // The screen view model is assigned before super.B runs, so the base class finds it
        // already set.
        final var factoryPromise = new PaymentComponent(this, 0);
        final var flowViewModel = (FlowViewModel) m_2.a(e_2.NONE, new FragmentViewModelFactory(this, factoryPromise, 0)).getValue();

        setScreenViewModel(flowViewModel);
        super.B(savedInstanceState);
    }

    @Override
    public final View C(final LayoutInflater inflater, final ViewGroup container) {

        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_home, container, false));
        ((HomeFragmentBinding) getBinding()).setLifecycleOwner(s());

        // Bind fragment and view model to the layout
        final var fragmentBinding = (HomeFragmentBinding) getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            // Each field is set before its own dirty bit and rebind: the fragment uses bit 4 with
            // id 17, the view model bit 8 with id 18. Keep each pair together.
            fragmentBinding.dirtyFlags |= 4L;
        }
        fragmentBinding.notifyPropertyChanged(17);
        fragmentBinding.requestRebind();

        final var viewModelBinding = (HomeFragmentBinding) getBinding();
        viewModelBinding.viewModel = (FlowViewModel) getScreenViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 8L;
        }
        viewModelBinding.notifyPropertyChanged(18);
        viewModelBinding.requestRebind();

        final var phoneNumber = ((FlowViewModel) getScreenViewModel());
        phoneNumber.validationResult = new ValidationResult(getSessionData().publicKey, getSessionData().clientSecret, false);

        // Show Google Pay if it is among the payment methods
        // Also separate Google Pay method from other payment methods
        final Iterable paymentMethods = getSessionData().payload.paymentMethods;
        final var destination = new ArrayList();
        // Google Pay entries make the button and header visible and are stored on the checkout
        // view model. If there are several, the last one wins. Both views are made visible only
        // here. Every other method goes into destination in its original order.
        for (final Object element : paymentMethods) {
            final var it = element;

            final var paymentMethod = (PaymentMethod) it;


            if (Objects.equals(paymentMethod.name, "google-pay")) {
                // Show Google Pay elements
                ((HomeFragmentBinding) getBinding()).googlePayButton.setVisibility(View.VISIBLE);
                ((TextView) ((HomeFragmentBinding) getBinding()).googlePayHeader.content).setVisibility(View.VISIBLE);

                // Store Google Pay method in ViewModel

                final var viewModel = getViewModel();

                viewModel.paymentMethod = paymentMethod;

            }

            // Skip Google Pay for the regular payment methods list


            if (!Objects.equals(paymentMethod.name, "google-pay")) {
                destination.add(element);
            }
        }

        final var sortedPaymentMethods = j.L(destination);


        final var walletNames = new l_2[]{
                new PaymentMethodRank(4),
                new PaymentMethodRank(5)
        };

        // Sort by the ranking selectors above
        final var sortedList = j.G(sortedPaymentMethods,
                new P.a_2(1, walletNames)
        );


        final var adapter = new SelectorAdapter(sortedList, new PaymentMethodClickHandler(7, this));
        ((HomeFragmentBinding) getBinding()).paymentMethodsList.setAdapter(adapter);


        final var listBinding = ((HomeFragmentBinding) getBinding());
        T();
        final var layoutManager = new LinearLayoutManager(T());

        listBinding.paymentMethodsList.setLayoutManager(layoutManager);

        final var payButton = ((HomeFragmentBinding) getBinding()).googlePayButton;
        final var PRODUCTION = ButtonOptions.a()
                .L;

        final var configuration = (ButtonOptions) PRODUCTION;
        configuration.H = 6;
        configuration.Q = GooglePayConfig.allowedPaymentMethods.toString();

        payButton.getClass();
        final var paymentRequestJson = configuration.H;
        final var builder = payButton.L;

        final var btnType = paymentRequestJson;
        // Only non-default settings are copied onto the button's builder: type and theme when
        // nonzero, radius only when X is true, and allowed methods when non-null.
        if (btnType != 0) {
            final var target = (ButtonOptions) builder.L;
            target.H = btnType;
        }
        final var btnTheme = configuration.L;
        if (btnTheme != 0) {
            final var target = (ButtonOptions) builder.L;
            target.L = btnTheme;
        }
        if (configuration.X) {
            final var btnRadius = configuration.M;
            final var target = (ButtonOptions) builder.L;
            target.M = btnRadius;
            target.X = true;
        }
        final var allowedPaymentMethods = configuration.Q;

        if (allowedPaymentMethods != null) {
            final var target = (ButtonOptions) builder.L;
            target.Q = allowedPaymentMethods;
        }
        final var buttonOptions = (ButtonOptions) builder.L;
        // In edit mode, as in a layout preview, the real button is not created, and payButton.a
        // handles the options instead.
        if (!payButton.isInEditMode()) {
            payButton.removeAllViews();
            // A nonzero result from this check is logged as outdated Play services and falls back
            // to payButton.a instead of the dynamically loaded button.
            if (E2.d_2.d.c(payButton.getContext(), 232100000) != 0) {
                payButton.a(buttonOptions);
                Log.e("PayButton", "Failed to create latest buttonView: Google Play Services version is outdated.");
            } else if (TextUtils.isEmpty(buttonOptions.Q)) {
                Log.e("PayButton", "Failed to create buttonView: allowedPaymentMethods cannot be empty.");
            } else {
                final Context context = payButton.getContext();
                u_2.f(context);
                R2.f_2 module;
                try {
                    if (false) {
                        throw (R2.b_2) null;
                    }
                    module = R2.f_2.c(context, R2.f_2.b, "com.google.android.gms.wallet_dynamite");
                } catch (final R2.b_2 e) {
                    // A module load failure is rethrown and aborts view creation. The creator
                    // failures below are only logged.
                    throw new IllegalStateException(e);
                }
                View buttonView = null;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (false) {
                        throw (R2.b_2) null;
                    }
                    final IBinder binder = module.b("com.google.android.gms.wallet.dynamite.PayButtonCreatorChimeraImpl");
                    final h3.b_2 creator;
                    if (binder == null) {
                        creator = null;
                    } else {
                        // Within the same process, queryLocalInterface returns the implementation
                        // directly. Otherwise the binder is wrapped in a proxy.
                        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wallet.button.IPayButtonCreator");
                        if (localInterface instanceof h3.b_2) {
                            creator = (h3.b_2) localInterface;
                        } else {
                            creator = new h3.b_2(binder, "com.google.android.gms.wallet.button.IPayButtonCreator", 4);
                        }
                    }
                    if (creator != null) {
                        final Context context2 = module.a;
                        // The creator receives both the module's context and the button's context.
                        buttonView = (View) Q2.b_2.q(creator.o(new Q2.b_2(new Context[]{context2, context}), buttonOptions));
                    } else {
                        Log.e("PayButtonProxy", "Failed to get the actual PayButtonCreatorChimeraImpl.");
                    }
                } catch (final RemoteException | R2.b_2 e) {
                    Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e);
                }
                // Assigned even when null, so M does not keep a view from an earlier build.
                payButton.M = buttonView;
                if (buttonView == null) {
                    Log.e("PayButton", "Failed to create buttonView");
                } else {
                    payButton.addView(buttonView);
                    // Clicks on the inner view are forwarded to payButton, whose own listener is
                    // set below.
                    payButton.M.setOnClickListener(payButton);
                }
            }
        } else {
            payButton.a(buttonOptions);
        }


        final var clickTarget = ((HomeFragmentBinding) getBinding()).googlePayButton;


        clickTarget.setOnClickListener(new ViewClickListener(5, this));

        // Return the root view
        return ((HomeFragmentBinding) getBinding()).getRoot();
    }



    @Override
    public final void O(final View view, final Bundle savedInstanceState) {

        super.O(view, savedInstanceState);

        // Clear state when Home screen appears
        ((FlowViewModel) getScreenViewModel()).state.h(null);

        // Observe shared ViewModel state
        p3_2.c(this, getViewModel().uiState);

        p3_2.b(this, new HomeStateCollector(this, null, 0));

        x_2.p(Z_2.f(this), null, null,
                new HomeEventCollector(this, null), 3);

        p3_2.b(this, new HomeStateCollector(this, null, 1));

        p3_2.b(this, new HomeStateCollector(this, null, 2));

        // Listen for web view results
        x5_2.b(this, "WebViewResultRequestKey", new ResultCallback(2, this));
    }

    /**
     * Separate from getScreenViewModel, which holds the FlowViewModel. The Google Pay method and
     * uiState are read from this CheckoutViewModel.
     */
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) ((kotlin.Lazy) viewModelLazy).getValue();
    }

}
