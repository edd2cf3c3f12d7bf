package app.payment.ui2;

import app.binding.PaymentOptionBindingBase;

import l1.b0_2;

public final class ItemViewHolder extends b0_2 {

    public final SelectorAdapter adapter;

    public final PaymentOptionBindingBase binding;

    /**
     * The binding's root is the view handed to b0_2.
     */
    public ItemViewHolder(SelectorAdapter selectorAdapter, PaymentOptionBindingBase itemBinding) {
        super(itemBinding.e);
        this.adapter = selectorAdapter;
        this.binding = itemBinding;
    }
}
