/*
 * Holds the two variables the Nift details binding reads when it rebinds. The subclass creates the
 * views and decides which views a change to each variable touches.
 */
package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsFragment;

import androidx.databinding.ViewDataBinding;

import niftdetails.NiftDetailsViewModel;

/**
 * The Nift details screen's binding variables: its fragment and view model, set after construction.
 */
public abstract class NiftDetailsBinding extends ViewDataBinding {
    /**
     * Plain public fields: assigning one schedules no rebind, so a pass picks up the new value
     * only when invalidateAll or another rebind runs.
     */
    public NiftDetailsFragment mFragment;
    public NiftDetailsViewModel mViewModel;

    public NiftDetailsBinding(Object component, View root) {
        super(component, root, 0);
    }
}
