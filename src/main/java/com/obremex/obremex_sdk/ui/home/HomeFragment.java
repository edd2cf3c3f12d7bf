/*
 * Builds the home screen: it binds the layout to this fragment and its flow view model, splits the
 * session's payment methods into a Google Pay entry and a sorted list for a RecyclerView, and
 * builds the Google Pay button by hand. Two view models are used: a FlowViewModel created in
 * onCreate and handed to the base class before super.onCreate, and a CheckoutViewModel reached
 * lazily through getViewModel, which also receives the Google Pay method. onViewCreated then
 * resets the screen state, starts observers and a coroutine collector on shared state, and listens
 * for web view results.
 */
package com.obremex.obremex_sdk.ui.home;

import bridge.ActivityResultHandler;

import app.binding.HomeFragmentBinding;

import app.payment.PaymentMethod;

import app.payment.ui.ExtrasHolder;
import handlers.PaymentMethodClickHandler;

import app.payment.home.FlowViewModel;
import app.payment.home.FragmentViewModelFactory;
import homescreen.HomeEventCollector;
import homescreen.HomeStateCollector;
import app.payment.home.HomeViewModelFactory;
import app.payment.home.PaymentComponent;
import app.payment.home.SelectorAdapter;

import checkout.CheckoutViewModel;
import checkout.GooglePayConfig;

import sorting.PaymentMethodRank;

import listeners.GooglePayClickListener;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.common.internal.Preconditions;

import common.BaseFragment;
import app.validation.ValidationResult;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentKt;

import kotlin.LazyKt;
import observers.FragmentObservers;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.PayButton;
import com.google.android.gms.wallet.button.PayButtonCreatorProxy;

import com.obremex.obremex_sdk.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import callbacks.ResultCallback;

/**
 * Home screen listing the payment methods, with Google Pay shown separately.
 */
public final class HomeFragment extends BaseFragment<FlowViewModel, HomeFragmentBinding> {


    /**
     * Resolved by getViewModel. Its factory gets a PaymentComponent with 1 as owner producer and
     * an ExtrasHolder with 2 as parameters, and the NONE mode means first access is not
     * synchronized.
     */
    public final Object viewModelLazy;

    public final ActivityResultLauncher resultLauncher;

    {
        final var ownerProducer = new PaymentComponent(this, 1);
        final var parameters = new ExtrasHolder(2, this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelFactory(this, ownerProducer, parameters));
    }

    {
        final var contract = new ActivityResultContracts.StartIntentSenderForResult();

        final var callback = new ActivityResultHandler(18, this);
        // registerForActivityResult runs in an instance initializer, so the launcher exists before
        // the fragment is created, which the AndroidX result API requires.
        resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        // The screen view model is assigned before super.onCreate runs, so the base class finds it
        // already set.
        final var ownerProducer = new PaymentComponent(this, 0);
        // A separate lazy is built and read at once, so the flow view model is resolved on every
        // onCreate, through a PaymentComponent with 0 instead of the 1 used for the checkout view
        // model.
        final var flowViewModel = (FlowViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, ownerProducer, 0)).getValue();

        setScreenViewModel(flowViewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_home, container, false));
        ((HomeFragmentBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());

        // Bind fragment and view model to the layout
        final var fragmentBinding = (HomeFragmentBinding) getBinding();
        // Bits 4 and 8 with ids 17 and 18 pair each variable with its dirty flag. Each value is
        // stored before its bit is raised and requestRebind runs, so the pending rebind reads it.
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            fragmentBinding.dirtyFlags |= 4L;
        }
        fragmentBinding.notifyPropertyChanged(17);
        fragmentBinding.requestRebind();

        final var viewModelBinding = (HomeFragmentBinding) getBinding();
        viewModelBinding.viewModel = getScreenViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 8L;
        }
        viewModelBinding.notifyPropertyChanged(18);
        viewModelBinding.requestRebind();

        final var flowViewModel = getScreenViewModel();
        // Rebuilt on each view creation from the session's public key and client secret, with the
        // third argument false.
        flowViewModel.validationResult = new ValidationResult(getSessionData().publicKey, getSessionData().clientSecret, false);

        // Show Google Pay if it is among the payment methods
        // Also separate Google Pay method from other payment methods
        final Iterable paymentMethods = getSessionData().payload.paymentMethods;
        // One pass handles every method. One named exactly google-pay shows the Google Pay header
        // and button and is stored on the checkout view model, while each other method is copied
        // into otherMethods. With two google-pay entries, the later one ends up in the view model
        // and neither is listed.
        final var otherMethods = new ArrayList();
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
                otherMethods.add(element);
            }
        }

        final var unsortedMethods = CollectionsKt.toMutableList(otherMethods);


        // compareBy applies the selectors in order: methods are ordered by the first
        // PaymentMethodRank value, and ties fall to the second. sortedWith returns a new
        // stable-sorted list, so methods equal on both keys keep their session order.
        final var rankSelectors = new Function1[]{
                new PaymentMethodRank(4),
                new PaymentMethodRank(5)
        };

        // Sort by the ranking selectors above
        final var sortedList = CollectionsKt.sortedWith(unsortedMethods,
                ComparisonsKt.compareBy(rankSelectors)
        );


        // Clicks on list entries go to a PaymentMethodClickHandler holding this fragment.
        final var adapter = new SelectorAdapter(sortedList, new PaymentMethodClickHandler(7, this));
        ((HomeFragmentBinding) getBinding()).paymentMethodsList.setAdapter(adapter);


        final var listBinding = ((HomeFragmentBinding) getBinding());
        final var layoutManager = new LinearLayoutManager(requireContext());

        listBinding.paymentMethodsList.setLayoutManager(layoutManager);

        final var payButton = ((HomeFragmentBinding) getBinding()).googlePayButton;
        // A fresh options object gets button type 6 and the allowed payment methods serialized
        // from GooglePayConfig with toString. Selected fields are then copied onto the button's
        // own builder.
        final var defaultOptions = ButtonOptions.newBuilder()
                .options;

        final var configuration = (ButtonOptions) defaultOptions;
        configuration.buttonType = 6;
        configuration.allowedPaymentMethods = GooglePayConfig.allowedPaymentMethods.toString();

        final var buttonType = configuration.buttonType;
        final var builder = payButton.builder;

        final var btnType = buttonType;
        // Only non-default settings are copied onto the button's builder: type and theme when
        // nonzero, radius only when it is set, and allowed methods when non-null.
        if (btnType != 0) {
            final var target = builder.options;
            target.buttonType = btnType;
        }
        final var btnTheme = configuration.buttonTheme;
        if (btnTheme != 0) {
            final var target = builder.options;
            target.buttonTheme = btnTheme;
        }
        if (configuration.cornerRadiusSet) {
            final var btnRadius = configuration.cornerRadius;
            final var target = builder.options;
            target.cornerRadius = btnRadius;
            target.cornerRadiusSet = true;
        }
        final var allowedPaymentMethods = configuration.allowedPaymentMethods;

        if (allowedPaymentMethods != null) {
            final var target = builder.options;
            target.allowedPaymentMethods = allowedPaymentMethods;
        }
        // Everything below uses the builder's options, so fields not copied above keep whatever
        // the builder already held.
        final var buttonOptions = builder.options;
        // In edit mode, as in a layout preview, the real button is not created, and
        // payButton.showPlainButton handles the options instead.
        if (!payButton.isInEditMode()) {
            // Existing children are removed first, so rebuilding when the view is recreated leaves
            // at most one button view inside.
            payButton.removeAllViews();
            // A nonzero result from this check is logged as outdated Play services and falls back
            // to payButton.showPlainButton instead of the dynamically loaded button.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(payButton.getContext(), 232100000) != ConnectionResult.SUCCESS) {
                payButton.showPlainButton(buttonOptions);
                Log.e("PayButton", "Failed to create latest buttonView: Google Play Services version is outdated.");
            } else if (TextUtils.isEmpty(buttonOptions.allowedPaymentMethods)) {
                // With empty allowed methods, no button is built and the children removed above
                // are not replaced. Only an error is logged.
                Log.e("PayButton", "Failed to create buttonView: allowedPaymentMethods cannot be empty.");
            } else {
                final Context context = payButton.getContext();
                Preconditions.checkNotNull(context);
                DynamiteModule module;
                try {
                    // PREFER_REMOTE loads the wallet module from Play services when available. A
                    // load failure here is rethrown as IllegalStateException, unlike failures
                    // inside the next try block, which are only logged.
                    module = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.wallet_dynamite");
                } catch (final DynamiteModule.LoadingException e) {
                    throw new IllegalStateException(e);
                }
                View buttonView = null;
                try {
                    final IBinder binder = module.instantiate("com.google.android.gms.wallet.dynamite.PayButtonCreatorChimeraImpl");
                    final PayButtonCreatorProxy creator;
                    // A null binder leaves creator null and only logs. Otherwise the local
                    // interface is used when it is already a PayButtonCreatorProxy, and if not,
                    // the binder is wrapped in a new proxy for the named interface.
                    if (binder == null) {
                        creator = null;
                    } else {
                        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wallet.button.IPayButtonCreator");
                        if (localInterface instanceof PayButtonCreatorProxy) {
                            creator = (PayButtonCreatorProxy) localInterface;
                        } else {
                            creator = new PayButtonCreatorProxy(binder, "com.google.android.gms.wallet.button.IPayButtonCreator", 4);
                        }
                    }
                    if (creator != null) {
                        final Context context2 = module.getModuleContext();
                        // The module context and the fragment's context are passed together in one
                        // wrapped array, and the returned object is unwrapped and cast to a View.
                        buttonView = (View) ObjectWrapper.unwrap(creator.newPayButton(ObjectWrapper.wrap(new Context[]{context2, context}), buttonOptions));
                    } else {
                        Log.e("PayButtonProxy", "Failed to get the actual PayButtonCreatorChimeraImpl.");
                    }
                } catch (final RemoteException | DynamiteModule.LoadingException e) {
                    Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e);
                }
                // Assigned even when null, so buttonView does not keep a view from an earlier build.
                payButton.buttonView = buttonView;
                if (buttonView == null) {
                    Log.e("PayButton", "Failed to create buttonView");
                } else {
                    payButton.addView(buttonView);
                    // The created inner view forwards its clicks to the outer PayButton, which is
                    // its listener.
                    payButton.buttonView.setOnClickListener(payButton);
                }
            }
        } else {
            // Edit mode skips the Play services check and the module load entirely.
            payButton.showPlainButton(buttonOptions);
        }


        final var googlePayButton = ((HomeFragmentBinding) getBinding()).googlePayButton;


        // Set on the outer PayButton, not on the inner view built above.
        googlePayButton.setOnClickListener(new GooglePayClickListener(5, this));

        // Return the root view
        return ((HomeFragmentBinding) getBinding()).getRoot();
    }



    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Clear state when Home screen appears
        getScreenViewModel().state.setValue(null);

        // Observe shared ViewModel state
        FragmentObservers.observeState(this, getViewModel().uiState);

        // The three HomeStateCollector observers differ only in their last argument, 0, 1 and 2.
        // The coroutine collector between them runs in the fragment's lifecycle scope, not the
        // view lifecycle's.
        FragmentObservers.observe(this, new HomeStateCollector(this, null, 0));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HomeEventCollector(this, null));

        FragmentObservers.observe(this, new HomeStateCollector(this, null, 1));

        FragmentObservers.observe(this, new HomeStateCollector(this, null, 2));

        // Listen for web view results
        FragmentKt.setFragmentResultListener(this, "WebViewResultRequestKey", new ResultCallback(2, this));
    }

    /**
     * Casts the holder to kotlin.Lazy and returns its value, creating the CheckoutViewModel
     * through HomeViewModelFactory on the first call.
     */
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) ((kotlin.Lazy) viewModelLazy).getValue();
    }

}
