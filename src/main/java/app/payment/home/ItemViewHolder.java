/*
 * Holds one pay-option row: its binding, whose root becomes the holder's item view, together with
 * the SelectorAdapter passed in. Both are final and set once.
 */
package app.payment.home;

import app.binding.ItemPayOptionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final SelectorAdapter adapter;

    public final ItemPayOptionBinding binding;

    /**
     * The binding's root is the view handed to RecyclerView.ViewHolder.
     */
    public ItemViewHolder(SelectorAdapter selectorAdapter, ItemPayOptionBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = selectorAdapter;
        this.binding = itemBinding;
    }
}
