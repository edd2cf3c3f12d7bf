package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of obremex_sdk_item_payment_option, a row of the home screen's method list: the card and
 * the method's title, which the list's adapter sets. It binds no variables.
 */
public final class PaymentOptionBinding extends PaymentOptionBindingBase {

    public PaymentOptionBinding(View root) {
        this(root, G0.n_2.j(root, 2, null, null));
    }

    private PaymentOptionBinding(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0], (TextView) bindings[1]);
        this.optionView.setTag(null);
        this.titleText.setTag(null);
        r(root);
        h();
    }

    @Override
    public final void c() {
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final void h() {
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object field) {
        return false;
    }
}
