package app.payment.ui2;

import databinding.ItemBinding;

import l1.b0_2;

public final class ItemViewHolder extends b0_2 {

    public final SelectorAdapter adapter;

    public final ItemBinding binding;

    /**
     * The binding's root is the view handed to b0_2.
     */
    public ItemViewHolder(SelectorAdapter selectorAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = selectorAdapter;
        this.binding = itemBinding;
    }
}
