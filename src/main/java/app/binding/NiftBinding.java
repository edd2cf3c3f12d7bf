/*
 * Holds the fragment and view model that NiftBindingImpl reads when it fills its header and amount
 * header; both are set after construction.
 */
package app.binding;

import android.view.View;

import com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftFragment;

import androidx.databinding.ViewDataBinding;

import nift.NiftViewModel;

/**
 * The Nift screen's binding variables: its fragment and view model, set after construction.
 */
public abstract class NiftBinding extends ViewDataBinding {
    public NiftFragment mFragment;
    public NiftViewModel mViewModel;

    public NiftBinding(Object component, View root) {
        super(component, root, 0);
    }
}
