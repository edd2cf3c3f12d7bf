/*
 * Gives payment screens two exits: onBack pops the sheet's navigation stack and onClose finishes
 * the hosting activity, and a subclass may override either.
 */
package base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.AmountViewModel;
import app.ui.base.BaseBindingFragment;

/**
 * The base of the payment screens: their header's back and close buttons call onBack and onClose.
 */
public abstract class BaseFragment<VM extends AmountViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<VM, VB> {
    /** Goes back to the previous screen of the sheet. */
    public void onBack() {
        // With nothing left to pop, popBackStack returns false and the current screen stays.
        getNavController().popBackStack();
    }

    /** Closes the SDK. */
    public void onClose() {
        requireActivity().finish();
    }
}
