/*
 * The view model and the binding are plain fields with setters, and nothing here creates them, so
 * a subclass must set both before it reads them.
 */
package common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment.ui.PaymentSessionViewModel;

import fragment.FragmentBase;

/**
 * The base of the home screen: it holds the screen's view model and binding, and reads the
 * session that the SDK activity shares.
 */
public abstract class BaseFragment<VM extends ViewModel, VB extends ViewDataBinding> extends FragmentBase {
    private VM screenViewModel;
    private VB binding;

    public final VM getScreenViewModel() {
        return this.screenViewModel;
    }

    public final void setScreenViewModel(VM viewModel) {
        this.screenViewModel = viewModel;
    }

    public final VB getBinding() {
        return this.binding;
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }

    /** The session view model of the SDK activity. */
    public final PaymentSessionViewModel getSessionData() {
        // Scoped to the activity, so every fragment of that activity gets the same instance;
        // requireActivity throws while the fragment is detached.
        return new ViewModelProvider(requireActivity()).get(PaymentSessionViewModel.class);
    }
}
