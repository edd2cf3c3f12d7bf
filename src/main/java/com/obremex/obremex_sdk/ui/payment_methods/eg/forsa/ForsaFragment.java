/*
 * Drives the EG Forsa payment screen: phone entry, a list of repayment tenures, an agreement
 * checkbox and a submit button. If no payment method was passed, onViewCreated leaves for a
 * known-issue screen. Otherwise it filters phone input, observes loading, starts two state
 * collectors and a TenureLoader, initializes the view model with the method, and attaches
 * listeners. updateTenures turns Tenure objects into rounded TenureRow entries for a
 * SelectorAdapter and resets the checkbox and selected tenure each time. updateSubmitButton
 * enables submit from the phone text and the checkbox, and normalizePhoneNumber adds a +2 or +20
 * prefix.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.forsa;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import base.BaseFragment;
import app.binding.ForsaFragmentBinding;
import app.binding.ForsaFragmentBindingBase;
import click.SubmitClickListener;
import com.obremex.obremex_sdk.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import filter.PhoneInputFilter;
import forsa.ForsaCheckedListener;
import forsa.ForsaStateCollector;
import forsa.ForsaTextWatcher;
import forsa.ForsaViewModel;
import forsa.TenureLoader;
import forsa.TenureRow;
import extensions.FragmentExtensionsKt;
import kotlin.LazyKt;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.payment.PaymentMethod;
import app.otp.result.FragmentProvider;
import select.TenureClickListener;
import tenure.Discount;
import tenure.Fee;
import tenure.Tenure;
import app.payment.home.FragmentViewModelFactory;
import app.payment.home.SelectorAdapter;
import fragments.FragmentNavigation;

/**
 * Fragment for EG Forsa payment method.
 */
public final class ForsaFragment extends BaseFragment<ForsaViewModel, ForsaFragmentBindingBase> {
    public SelectorAdapter tenuresAdapter;
    public PaymentMethod paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(6, this);
        setViewModel((ForsaViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 6)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_forsa, container, false));
        ((ForsaFragmentBindingBase) getBinding()).setLifecycleOwner(getViewLifecycleOwner());
        ForsaFragmentBinding binding = (ForsaFragmentBinding) getBinding();
        binding.fragment = this;
        synchronized (binding) {
            // The fragment takes flag 0x20 and the view model takes 0x10. These are distinct bits,
            // and each is notified under its own property id before the rebind.
            binding.dirtyFlags |= 0x20L;
        }
        binding.notifyPropertyChanged(12);
        binding.requestRebind();
        ForsaFragmentBinding viewModelBinding = (ForsaFragmentBinding) getBinding();
        viewModelBinding.viewModel = getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 0x10L;
        }
        viewModelBinding.notifyPropertyChanged(14);
        viewModelBinding.requestRebind();
        View root = ((ForsaFragmentBindingBase) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentNavigation.findNavController(view);

        Bundle args = getArguments();
        if (args != null && args.containsKey("payment_method")) {
            paymentMethod = args.getParcelable("payment_method");
        } else {
            // Returning here leaves paymentMethod null and skips every observer and listener set
            // up below.
            FragmentExtensionsKt.showKnownIssue(this, navController);
            return;
        }

        ((ForsaFragmentBindingBase) getBinding()).phoneEditText.setFilters(new InputFilter[]{ new PhoneInputFilter() });
        FragmentExtensionsKt.observeLoading(this, getViewModel().loading);
        FragmentExtensionsKt.launchInLifecycle(this, new ForsaStateCollector(this, null, 0));
        // Unlike the collectors, the tenure load runs straight in the fragment's lifecycle scope.
        // It is therefore cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TenureLoader(this, null));
        FragmentExtensionsKt.launchInLifecycle(this, new ForsaStateCollector(this, null, 1));

        ForsaViewModel viewModel = getViewModel();
        PaymentMethod method = paymentMethod;
        // Throws if payment_method held null.
        Intrinsics.checkNotNull(method);
        // Runs after the observers and loader are in place.
        viewModel.initialize(method);

        ((ForsaFragmentBindingBase) getBinding()).phoneEditText.addTextChangedListener(new ForsaTextWatcher(this, 0));
        ((ForsaFragmentBindingBase) getBinding()).agreeCheckBox.setOnCheckedChangeListener(new ForsaCheckedListener(0, this));
        ((ForsaFragmentBindingBase) getBinding()).sendButton.setOnClickListener(new SubmitClickListener(6, this));
        ((ForsaFragmentBindingBase) getBinding()).mobileInputBinding.mEditText.addTextChangedListener(new ForsaTextWatcher(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismiss the tenure spinner if it is showing, honouring its debounce interval.
        PowerSpinnerView spinner = ((ForsaFragmentBindingBase) getBinding()).tenureSpinner;
        spinner.dismiss();
    }

    /**
     * Does nothing for a null list. The agree box is cleared first and then updateSubmitButton
     * runs, so submit stays disabled until the user checks the box again.
     */
    public static final void updateTenures(ForsaFragment fragment, List tenureList) {
        if (tenureList == null) {
            return;
        }
        ((ForsaFragmentBindingBase) fragment.getBinding()).agreeCheckBox.setChecked(false);
        fragment.updateSubmitButton();
        ForsaViewModel viewModel = fragment.getViewModel();
        // Null entries are dropped, so there can be fewer rows than items in the incoming list.
        List<Tenure> tenures = new ArrayList<>();
        for (Tenure tenure : (List<Tenure>) tenureList) {
            if (tenure != null) {
                tenures.add(tenure);
            }
        }
        double amount = viewModel.amount.getValue().doubleValue();
        LinkedList<TenureRow> rows = new LinkedList<>();
        // English symbols, so the text parses back whatever the device's locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        NumberFormat format = new DecimalFormat("#.##", symbols);
        for (Tenure tenure : tenures) {
            // The annual rate is scaled by months/12. For example, with rate 24, 6 months and
            // amount 1000: 12.0/6 = 2, 24/2 = 12, 12/100 = 0.12, and 0.12 × 1000 gives interest
            // 120.
            double interest = tenure.getInterestRate() / (12.0 / tenure.getMonths()) / 100.0 * amount;
            Fee fee = tenure.getFee();
            Double feeRate;
            double feeFraction;
            if (fee != null && (feeRate = fee.getRate()) != null) {
                feeFraction = feeRate / 100.0;
            } else {
                feeFraction = 0.0;
            }
            // With a fee rate of 2 and amount 1000, fees is 20. With no fee or no rate, fees is 0.
            double fees = feeFraction * amount;
            // The total is the amount plus interest only; fees are kept as a separate value.
            // Continuing the example, total is 1120 and monthly is 1120/6 = 186.666...
            double total = amount + interest;
            double monthly = total / tenure.getMonths();
            int id = tenure.getId();
            Discount discount = tenure.getDiscount();
            int discountValue = discount != null ? discount.getValue() : 0;
            int months = tenure.getMonths();
            // Amounts are rounded to two decimals through the formatter.
            double roundedInterest = Double.parseDouble(format.format(interest));
            double roundedFees = Double.parseDouble(format.format(fees));
            double roundedTotal = Double.parseDouble(format.format(total));
            double roundedMonthly = Double.parseDouble(format.format(monthly));
            rows.add(new TenureRow(id, discountValue, months, roundedInterest, roundedFees, roundedTotal, roundedMonthly));
        }
        List tenureRows = CollectionsKt.toList(rows);
        Context context = fragment.requireContext();
        TenureClickListener clickListener = new TenureClickListener(10, fragment);
        // Each call builds a new adapter that replaces the previous one, so the list shows only
        // the latest tenures.
        fragment.tenuresAdapter = new SelectorAdapter(tenureRows, context, clickListener);
        RecyclerView recycler = ((ForsaFragmentBindingBase) fragment.getBinding()).tenuresRecycler;
        recycler.setAdapter(fragment.tenuresAdapter);
        recycler.setHasFixedSize(true);
        // Clearing the selection means no row picked from an earlier list stays chosen.
        fragment.getViewModel().selectedTenure.setValue(null);
        ((ForsaFragmentBindingBase) fragment.getBinding()).agreeCheckBox.setChecked(false);
    }

    /**
     * Submit is enabled only when the agree box is checked and the phone text either has 10
     * characters with '1' at index 0, or has 11 characters with '0' and '1' at indices
     * 0 and 1.
     */
    public final void updateSubmitButton() {
        // The text is read from the field again on every call. For example, "1012345678" passes,
        // "01012345678" passes, and "0012345678" fails.
        EditText phoneEditText = ((ForsaFragmentBindingBase) getBinding()).phoneEditText;
        boolean startsWithOne;
        if (phoneEditText.getText().length() != 10 || StringsKt.getOrNull(phoneEditText.getText(), 0) == null || StringsKt.getOrNull(phoneEditText.getText(), 0).charValue() != '1') {
            startsWithOne = false;
        } else {
            startsWithOne = true;
        }
        boolean startsWithZeroAndOne = phoneEditText.getText().length() == 11
                && StringsKt.getOrNull(phoneEditText.getText(), 1) != null
                && StringsKt.getOrNull(phoneEditText.getText(), 1).charValue() == '1'
                && StringsKt.getOrNull(phoneEditText.getText(), 0) != null
                && StringsKt.getOrNull(phoneEditText.getText(), 0).charValue() == '0';

        boolean validFormat = startsWithOne || startsWithZeroAndOne;
        // Even a valid number leaves submit disabled while the agree box is unchecked.
        boolean enabled = ((ForsaFragmentBindingBase) getBinding()).agreeCheckBox.isChecked() && validFormat;
        ((ForsaFragmentBindingBase) getBinding()).submitButton.setEnabled(enabled);
    }

    /**
     * Only lengths 10 and 11 are changed; anything else is returned unchanged. A 10-character
     * number starting with '1' gets "+20", and every other 10- or 11-character number gets
     * "+2". For example, "01012345678" becomes "+201012345678". A null argument throws at
     * length().
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        // Examples: "1012345678" becomes "+201012345678". "0101234567", which has ten characters
        // and starts with '0', becomes "+20101234567". A 9- or 12-character string comes back
        // unchanged.
        if (phoneNumber.length() <= 11 && phoneNumber.length() >= 10) {
            if (phoneNumber.length() == 10 && StringsKt.startsWith(phoneNumber, '1', false)) {
                return "+20" + phoneNumber;
            }
            return "+2" + phoneNumber;
        }
        return phoneNumber;
    }
}
