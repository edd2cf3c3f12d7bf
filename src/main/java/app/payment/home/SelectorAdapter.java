/*
 * Binds a list of either payment methods or tenure rows into one single-text row layout, choosing
 * per item by its runtime type. The selection is a single position kept on the adapter, and each
 * bind marks the row only if its position matches. Each bind also attaches a new ItemClickListener
 * that carries this adapter, the holder and the bound position.
 */
package app.payment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.payment.PaymentMethod;

import com.obremex.obremex_sdk.R;

import java.util.List;

import forsa.TenureRow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's list of payment methods: one row a method, titled with its alias or else its
 * name; a click marks the row and tells the listener (a callbacks.SelectionListener) its method.
 */
public final class SelectorAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List items;

    public final Object listener;

    /** The marked row; -1 before any click. */
    public int selectedPosition = -1;

    public SelectorAdapter(List items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    /** A list of Forsa tenure rows; the context is the screen's. */
    public SelectorAdapter(List items, Context context, Object listener) {
        this(items, listener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemHolder, int position) {
        // Any item that is not a PaymentMethod is cast to a tenure row, so an item of any other
        // type throws ClassCastException in the else branch.
        Object item = this.items.get(position);
        if (item instanceof PaymentMethod) {
            PaymentMethod method = (PaymentMethod) item;
            // Only a null alias falls back to the name; an empty alias is still shown as it is.
            itemHolder.binding.optionText.setText(method.alias != null ? method.alias : method.name);
        } else {
            // A Forsa tenure: its months and the monthly amount.
            TenureRow row = (TenureRow) item;
            // For 6 months at 250 a month, the text reads "6 x 250".
            itemHolder.binding.optionText.setText(row.months + " x " + row.monthly);
        }
        // Rows are recycled, so the selected state is set on every bind; this also clears it on
        // rows that are not the marked one.
        itemHolder.binding.optionLayout.setSelected(position == this.selectedPosition);
        itemHolder.binding.optionLayout.setOnClickListener(new ItemClickListener(this, itemHolder, position));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ItemViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_item_pay_option, parent, false));
    }
}
