/*
 * Holds a saved-card row's views, which a concrete binding supplies through the constructor. No
 * logic, variables or observed fields live here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a saved-card row (obremex_sdk_item_pay_card): the row itself, the brand icon, the
 * masked number and token lines, the selection mark and the CVV entry shown on the selected row.
 */
public abstract class ItemPayCardBaseBinding extends ViewDataBinding {
    public final ImageView cardBrandIcon;
    public final EditText payCardEtSavedCardCvv;
    /**
     * Typed as an ImageView, so only image calls apply to it.
     */
    public final ImageView cvvLayout;
    public final LinearLayout cardContainer;
    public final TextView cardTitle;
    public final TextView cardSubtitle;

    protected ItemPayCardBaseBinding(Object component, View root, ImageView cardBrandIcon, EditText payCardEtSavedCardCvv,
                                     ImageView cvvLayout, LinearLayout cardContainer, TextView cardTitle, TextView cardSubtitle) {
        // Passes zero observed fields to ViewDataBinding, so no field change is tracked for this
        // row.
        super(component, root, 0);
        this.cardBrandIcon = cardBrandIcon;
        this.payCardEtSavedCardCvv = payCardEtSavedCardCvv;
        this.cvvLayout = cvvLayout;
        this.cardContainer = cardContainer;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }
}
