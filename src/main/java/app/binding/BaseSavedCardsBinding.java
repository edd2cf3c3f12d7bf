/*
 * Declares the abstract binding for the saved-cards embedded view: a container layout plus a plain
 * reference to the PayCardEmbeddedView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.obremex.obremex_sdk.ui.embedded.saved_cards.PayCardEmbeddedView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSavedCardsBinding extends ViewDataBinding {

    public final LinearLayout container;

    public PayCardEmbeddedView view;

    public BaseSavedCardsBinding(
            DataBindingComponent component,
            View root,
            LinearLayout container
    ) {
        // No observed fields; view is a plain reference set after construction.
        super(component, root, 0);
        this.container = container;
    }

}
