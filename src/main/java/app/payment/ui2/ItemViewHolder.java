package app.payment.ui2;

import app.binding.ItemPayOptionBinding;

import l1.b0_2;

public final class ItemViewHolder extends b0_2 {

    public final SelectorAdapter adapter;

    public final ItemPayOptionBinding binding;

    /**
     * The binding's root is the view handed to b0_2.
     */
    public ItemViewHolder(SelectorAdapter selectorAdapter, ItemPayOptionBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = selectorAdapter;
        this.binding = itemBinding;
    }
}
