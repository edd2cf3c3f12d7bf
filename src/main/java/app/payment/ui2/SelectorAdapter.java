package app.payment.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.PaymentOptionBinding;
import app.payment.PaymentMethod;

import com.obremex.obremex_sdk.R;

import java.util.List;

import l1.D_2;
import l1.b0_2;

/**
 * The home screen's list of payment methods: one row a method, titled with its alias or else its
 * name; a click marks the row and tells the listener (a callbacks.SelectionListener) its method.
 */
public final class SelectorAdapter extends D_2 {
    public final List items;

    public final Object listener;

    /** The marked row; -1 before any click. */
    public int selectedPosition = -1;

    public SelectorAdapter(List items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(b0_2 holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        PaymentMethod method = (PaymentMethod) this.items.get(position);
        itemHolder.binding.titleText.setText(method.alias != null ? method.alias : method.name);
        itemHolder.binding.optionView.setSelected(position == this.selectedPosition);
        itemHolder.binding.optionView.setOnClickListener(new ItemClickListener(this, itemHolder, position));
    }

    @Override
    public final b0_2 d(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemViewHolder(this, new PaymentOptionBinding(inflater.inflate(R.layout.obremex_sdk_item_payment_option, parent, false)));
    }
}
