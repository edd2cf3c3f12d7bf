package app.payment.home;

import android.os.Parcelable;
import android.view.View;
import android.widget.BaseAdapter;

import callbacks.SelectionListener;

import app.souhoola.options.OptionItemAdapter;

import app.valu.options.TenureListAdapter;

import model.ValuTenure;

import options.OptionItem;

/** Marks the clicked row as selected in its adapter and reports the selected item. */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * The SelectorAdapter constructor sets 0. Otherwise 1 means an OptionItemAdapter with an
     * OptionItem, and any other value means a TenureListAdapter with a ValuTenure.
     */
    public final int type;

    public final Object adapter;

    public final Object item;

    public final int position;

    public ItemClickListener(SelectorAdapter selectorAdapter, ItemViewHolder itemViewHolder, int position) {
        this.type = 0;
        this.adapter = selectorAdapter;
        this.item = itemViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectorAdapter selectorAdapter = (SelectorAdapter) this.adapter;
                // Saved before it is overwritten so that both the old and the new row are
                // redrawn. If they are equal, the same row is redrawn twice.
                int previousPosition = selectorAdapter.selectedPosition;
                selectorAdapter.selectedPosition = ((ItemViewHolder) this.item).getBindingAdapterPosition();
                selectorAdapter.notifyItemChanged(previousPosition);
                selectorAdapter.notifyItemChanged(selectorAdapter.selectedPosition);
                Object selected = selectorAdapter.items.get(this.position);
                ((SelectionListener) selectorAdapter.listener).onSelected(selected);
                return;
            case 1:
                OptionItemAdapter optionItemAdapter = (OptionItemAdapter) this.adapter;
                // Stores the position given at construction, then redraws every row through
                // notifyDataSetChanged.
                optionItemAdapter.selectedPosition = this.position;
                optionItemAdapter.notifyDataSetChanged();
                optionItemAdapter.callback.invoke((OptionItem) this.item);
                return;
            default:
                TenureListAdapter tenureListAdapter = (TenureListAdapter) this.adapter;
                tenureListAdapter.selectedPosition = this.position;
                tenureListAdapter.notifyDataSetChanged();
                tenureListAdapter.onSelect.invoke((ValuTenure) this.item);
                return;
        }
    }

    public ItemClickListener(BaseAdapter baseAdapter, int position, Parcelable parcelable, int type) {
        this.type = type;
        this.adapter = baseAdapter;
        this.position = position;
        this.item = parcelable;
    }
}
