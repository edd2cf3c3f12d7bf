/*
 * Holds the EasyPaisa screen's button and label, together with the one-slot observer array for the
 * screen's single observed field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;

import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

import androidx.databinding.DataBindingComponent;

/**
 * Views of the EasyPaisa authorization screen: its button and provider label. localFieldObservers
 * holds what the screen's one local field observes; registeringLiveData is true while it is let go.
 */
public abstract class ProcessingBindingBase extends ViewDataBinding {
    public final SDKCustomButton button;
    public final TextView providerLabel;
    public final WeakListener[] localFieldObservers = new WeakListener[1];
    public boolean registeringLiveData;

    public ProcessingBindingBase(DataBindingComponent component, View root, SDKCustomButton button, TextView providerLabel) {
        // The 1 is the number of local observable fields, which matches the one-element
        // localFieldObservers array.
        super(component, root, 1);
        this.button = button;
        this.providerLabel = providerLabel;
    }
}
