/*
 * Base fragment holding the typed view model and binding, a shared PaymentSessionViewModel from
 * the activity's store, and the navigation controller. onCreate fetches the shared view model and
 * copies its amount and currency into the fragment's own view model. That view model must
 * therefore already be set by then, or getViewModel throws. onViewCreated resolves the navigation
 * controller. Each getter throws an uninitialized-property exception while its field is null.
 */
package app.ui.base;

import androidx.activity.ComponentActivity;

import app.payment.ui.PaymentSessionViewModel;

import androidx.databinding.ViewDataBinding;

import fragment.FragmentBase;

import androidx.navigation.NavController;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fragments.FragmentNavigation;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.View;

public abstract class BaseBindingFragment<VM extends AmountViewModel, VB extends ViewDataBinding>
        extends FragmentBase {

    public VM viewModel;
    public PaymentSessionViewModel sharedViewModel;
    public NavController navController;
    public VB binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = requireActivity();
        // Uses the activity's store, so every fragment of the same activity gets the same
        // PaymentSessionViewModel instance.
        ViewModelProvider provider = new ViewModelProvider(
                activity.getViewModelStore(),
                activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()
        );
        KClass shared_vm_class = Reflection.getOrCreateKotlinClass(PaymentSessionViewModel.class);
        String canonical_name = shared_vm_class.getQualifiedName();
        if (canonical_name == null)
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        // This key matches the one ViewModelProvider uses for get(Class), so the lookup returns
        // the same instance as the default lookup.
        sharedViewModel = (PaymentSessionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonical_name),
                PaymentSessionViewModel.class);
        // Values are copied only when the shared currency is non-null. A null currency leaves the
        // fragment's amount and currency unchanged.
        if (getSharedViewModel().currency != null) {
            getViewModel().amountMinor = getSharedViewModel().amount;
            getViewModel().currency = getSharedViewModel().currency;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NavController bind = FragmentNavigation.findNavController(view);
        // The navigation controller exists only after onViewCreated, and getNavController throws
        // before that point.
        navController = bind;
    }

    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null that follows
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.binding = vb;
    }

    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public final PaymentSessionViewModel getSharedViewModel() {
        PaymentSessionViewModel paymentSessionViewModel = this.sharedViewModel;
        if (paymentSessionViewModel != null) {
            return paymentSessionViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        throw null;
    }

    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void setViewModel(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        this.viewModel = vm;
    }
}
