/*
 * Ends a successful payment, either by showing a success screen or by finishing straight away.
 * Navigation arguments are read lazily into SuccessArgs, which carry an amount and a JSON result.
 * When the shared view model asks for both a result page and a transaction result, onCreateView
 * inflates the success layout and binds the fragment and the view model. Otherwise it returns an
 * empty placeholder and calls finishSuccessfully. finishSuccessfully parses the JSON, replies
 * "Successfull" on the pending Flutter MethodChannel result when there is one, and finishes the
 * host ObremexSdkActivity.
 */
package com.obremex.obremex_sdk.ui.result.success;

import app.binding.SuccessBindingBase;
import app.binding.SuccessBindingImpl;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import base.BaseFragment;

import success.FragmentOwnerProvider;
import success.ResultMapType;
import success.SuccessArgs;
import success.SuccessViewModel;

import failure.ViewModelFactory;

import com.google.gson.Gson;

import androidx.navigation.Navigation;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.ObremexSdkListener;

import io.flutter.plugin.common.MethodChannel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import java.lang.reflect.Type;
import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import org.sybelor.technician.MainActivity;

public final class SuccessFragment extends BaseFragment<SuccessViewModel, SuccessBindingBase> {

    public final NavArgsLazy argsLazy;

    public SuccessFragment() {
        // Navigation arguments are resolved on the first getValue call, through a provider built
        // with this fragment.
        argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SuccessArgs.class), new FragmentOwnerProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentOwnerProvider provider = new FragmentOwnerProvider(this, 0);
        // Reading the lazy here creates the view model before super.onCreate runs.
        this.setViewModel((SuccessViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, provider, 2)).getValue());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object content;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both the result page and the transaction result must be shown. Otherwise no layout is
        // inflated.
        if (this.getSharedViewModel().resultPage && this.getSharedViewModel().transactionResult) {
            // Inflated unattached, because the fragment framework attaches the returned root view.
            this.setBinding(DataBindingUtil.inflate(inflater, 2131493613, container, false));
            this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
            SuccessBindingBase bindingBase = this.getBinding();
            Object binding = bindingBase;
            SuccessBindingImpl fragmentBinding = (SuccessBindingImpl) binding;
            // The binding fields are written directly, so each write is followed by a dirty bit, a
            // property notification and a rebind request.
            fragmentBinding.fragment = this;
            synchronized(fragmentBinding) {
                fragmentBinding.dirtyFlags |= 2L;
            }
            fragmentBinding.notifyPropertyChanged(49);
            fragmentBinding.requestRebind();
            bindingBase = this.getBinding();
            SuccessViewModel viewModel = this.getViewModel();
            binding = bindingBase;
            SuccessBindingImpl viewModelBinding = (SuccessBindingImpl) binding;
            viewModelBinding.viewModel = viewModel;
            synchronized(viewModelBinding) {
                viewModelBinding.dirtyFlags |= 1L;
            }
            viewModelBinding.notifyPropertyChanged(50);
            viewModelBinding.requestRebind();
            // Only a positive amount replaces amountMinor. For example, an amount of 0 or -5
            // leaves the view model's value as it was.
            if (((SuccessArgs) this.argsLazy.getValue()).amount > 0) {
                this.getViewModel().amountMinor = ((SuccessArgs) this.argsLazy.getValue()).amount;
            }

            bindingBase = this.getBinding();
            content = bindingBase;
            Intrinsics.checkNotNullExpressionValue(((SuccessBindingBase)content).getRoot(), "getRoot(...)");
            return ((SuccessBindingBase)content).getRoot();
        } else {
            // A placeholder view with wrap-content size is returned because onCreateView must
            // return a view, even though the activity is finished right away.
            content = new View(this.requireContext());
            ((View)content).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            this.finishSuccessfully();
            return (View)content;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.navController = Navigation.findNavController(view);
    }

    /**
     * Called from onCreateView when no success screen is shown. It may also be called from the
     * layout, which is bound to this fragment.
     */
    public final void finishSuccessfully() {
        String json = ((SuccessArgs) this.argsLazy.getValue()).json;
        HashMap resultMap = null;

        try {
            Gson gson = new Gson();
            Type mapType = (new ResultMapType()).getType();
            // Gson returns null for a null JSON string. Any parse exception is caught, so a bad
            // result never stops the activity from finishing.
            resultMap = gson.fromJson(json, mapType);
        } catch (Exception e) {
            // an unreadable result leaves the map empty
        }

        // The cast throws if the host is any activity other than ObremexSdkActivity.
        Activity activity = (ObremexSdkActivity) this.requireActivity();

        ObremexSdkListener listener = ObremexSdkActivity.obremexSdkListener;
        // Reading the static listener before it has been assigned throws
        // UninitializedPropertyAccessException, so the following throw is never reached.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obremexSdkListener");
            throw null;
        }
        // The listener is cast to MainActivity. When its methodResult is null, nothing is reported
        // back and the activity still finishes.
        MethodChannel.Result methodResult = ((MainActivity) listener).methodResult;
        if (methodResult != null) {
            // Sends the string back as the successful reply to the pending MethodChannel call.
            methodResult.success("Successfull");
        }

        // Finishing the activity closes the whole flow, including this fragment.
        activity.finish();
    }

}
