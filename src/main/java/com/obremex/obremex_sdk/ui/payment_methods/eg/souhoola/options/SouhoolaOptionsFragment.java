/*
 * Lists the installment plans for a purchase and watches the down payment field. onCreate puts the
 * view model in place, and onCreateView hands both the fragment and the view model to the data
 * binding so that layout expressions can reach either one. onViewCreated fills the offer from the
 * navigation args only while the view model amount parses to zero. It then registers the observers
 * and a collector that runs in the lifecycle scope. showInstallmentPlans sends a tenors response
 * into one adapter, built lazily. The timer and the watcher are fields, so they outlive a single
 * view.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options;

import app.binding.FragmentSouhoolaOptionsBinding;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import watchers.FieldTextWatcher;

import base.BaseFragment;

import coroutines.CoroutineLauncher;

import fragments.FragmentNavigation;

import observers.FragmentObservers;
import kotlin.LazyKt;

import app.souhoola.options.OptionItemAdapter;
import app.souhoola.options.OptionsCollectLambda;
import app.souhoola.options.OptionsSuspendLambda;
import app.souhoola.options.FragmentProvider;
import app.souhoola.options.SouhoolaOptionsFragmentArgs;
import app.souhoola.options.SouhoolaOptionsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;
import java.util.Timer;

import kotlin.LazyThreadSafetyMode;
import app.functional.SynchronizedLazy;

import androidx.databinding.DataBindingUtil;

import app.payment.ui.ExtrasHolder;

import app.payment.home.FragmentViewModelFactory;

import app.souhoola.model.SouhoolaTenors;

public final class SouhoolaOptionsFragment extends BaseFragment<SouhoolaOptionsViewModel, FragmentSouhoolaOptionsBinding> {

    /**
     * Lazily resolves SouhoolaOptionsFragmentArgs, the navigation arguments. The view model
     * itself comes from getViewModel().
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(SouhoolaOptionsFragmentArgs.class),
            new FragmentProvider(this, 1)
    );

    /**
     * Builds the OptionItemAdapter once, on the first getValue, with SynchronizedLazy.
     * showInstallmentPlans both attaches it to the list and replaces its items, so every call
     * works on the same adapter instance.
     */
    public final SynchronizedLazy installmentsAdapter = new SynchronizedLazy(new ExtrasHolder(8, this));

    /**
     * Runs the down payment requests; cancelled in onDestroyView and replaced, since a cancelled
     * java.util.Timer accepts no further tasks and the view may be created again.
     */
    public Timer timer = new Timer();

    /** The down payment watcher, one for the screen, so onStart never adds it twice. */
    public final FieldTextWatcher downPaymentWatcher = new FieldTextWatcher(3, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lazy is read at once, so the view model exists before super.onCreate runs, and every
        // later callback can use getViewModel.
        setViewModel((SouhoolaOptionsViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, new FragmentProvider(this, 0), 11)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        setBinding(DataBindingUtil.inflate(inflater, 2131493610, container, false));
        ((FragmentSouhoolaOptionsBinding) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        FragmentSouhoolaOptionsBinding binding = (FragmentSouhoolaOptionsBinding) getBinding();
        // Each binding variable takes three steps: assign the field, mark its dirty bit and
        // notify, then requestRebind so the layout expressions are evaluated again with the new
        // value.
        binding.mFragment = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 0x100L;
        }
        binding.notifyPropertyChanged(43);
        binding.requestRebind();
        FragmentSouhoolaOptionsBinding viewModelBinding = (FragmentSouhoolaOptionsBinding) getBinding();
        SouhoolaOptionsViewModel optionsViewModel = getViewModel();
        // Same three steps for the view model, so expressions that read view model state pick it
        // up on the next rebind.
        viewModelBinding.mViewModel = optionsViewModel;
        synchronized (viewModelBinding) {
            viewModelBinding.mDirtyFlags |= 0x80L;
        }
        viewModelBinding.notifyPropertyChanged(44);
        viewModelBinding.requestRebind();
        View root = ((FragmentSouhoolaOptionsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
        timer = new Timer();
    }

    @Override
    public void onStart() {
        // Removing the watcher before adding it keeps a single registration when onStart runs
        // again after onStop on the same view. No other code in this class removes the watcher.
        super.onStart();
        ((FragmentSouhoolaOptionsBinding) getBinding()).mInputField.mEditText.removeTextChangedListener(downPaymentWatcher);
        ((FragmentSouhoolaOptionsBinding) getBinding()).mInputField.mEditText.addTextChangedListener(downPaymentWatcher);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentNavigation.findNavController(view);
        // A parsed amount of 0.0 means nothing has been entered yet, so the plans come from the
        // navigation args. When the view comes back with the view model still alive, an amount
        // such as "1500" parses to 1500.0 and this block is skipped, which keeps the offer the
        // view model already holds.
        double amount = FragmentObservers.parseAmount((String) getViewModel().amount.getValue());
        if (amount == 0.0) {
            SouhoolaOptionsViewModel viewModel = getViewModel();
            SouhoolaOptionsFragmentArgs navArgs = (SouhoolaOptionsFragmentArgs) argsLazy.getValue();
            SouhoolaTenors tenors = navArgs.tenors;
            // The args tenors are stored as the view model's offer and also drawn right away,
            // before any observer is registered below.
            viewModel.offer.setValue(tenors);
            showInstallmentPlans(((SouhoolaOptionsFragmentArgs) argsLazy.getValue()).tenors);
        }

        FragmentObservers.observeState(this, getViewModel().events);
        FragmentObservers.observe(this, new OptionsSuspendLambda(this, null,  0));
        FragmentObservers.observe(this, new OptionsSuspendLambda(this, null, 1));
        FragmentObservers.observe(this, new OptionsSuspendLambda(this, null, 2));
        FragmentObservers.observe(this, new OptionsSuspendLambda(this, null, 3));
        // getLifecycleScope(this) uses the fragment's own lifecycle, not the view lifecycle, so
        // this collector is cancelled when the fragment is destroyed rather than when the view is.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OptionsCollectLambda(this,null), 3);
    }

    /**
     * A null response or a null plan list leaves the screen as it was. Otherwise the method copies
     * the enabled flag into the view model and clears the checkbox, so each new plan set starts
     * unchecked. It then attaches the shared adapter and replaces all of its items;
     * notifyDataSetChanged redraws every row, because no per-item difference is computed.
     */
    public void showInstallmentPlans(SouhoolaTenors installmentResponse) {
        if (installmentResponse != null && installmentResponse.getInstallmentPlans() != null) {
        getViewModel().enabled.setValue(installmentResponse.getEnabled());
        ((FragmentSouhoolaOptionsBinding) getBinding()).mCheckBox.setChecked(false);
        ((FragmentSouhoolaOptionsBinding) getBinding()).souhoolaPlans.setAdapter((OptionItemAdapter) installmentsAdapter.getValue());

            OptionItemAdapter adapter = (OptionItemAdapter) installmentsAdapter.getValue();
            List list = installmentResponse.getInstallmentPlans();
            Intrinsics.checkNotNullParameter(list, "installmentsPlanList");
            adapter.items = list;
            adapter.notifyDataSetChanged();

    }
    }
}
