/*
 * Holds the saved-cards list and the pay button of the pay-with-card layout. It gives the list its
 * layout manager as soon as the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of obremex_sdk_fragment_pay_card: the saved cards, one under the other, and the pay
 * button.
 */
public abstract class PayCardBaseBinding extends ViewDataBinding {
    public final RecyclerView savedCardsList;
    public final Button payButton;

    protected PayCardBaseBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.savedCardsList = (RecyclerView) bindings[1];
        this.savedCardsList.setTag(null);
        // Set here so the list can lay out as soon as an adapter is attached; a RecyclerView with
        // no layout manager lays out nothing.
        this.savedCardsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        this.payButton = (Button) bindings[2];
        this.payButton.setTag(null);
    }
}
