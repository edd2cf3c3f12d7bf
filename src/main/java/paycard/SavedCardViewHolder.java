package paycard;

import databinding.ItemPayCardBaseBinding;

import l1.b0_2;

/**
 * ViewHolder for a saved card item in the PayCardFragment.
 */
public final class SavedCardViewHolder extends b0_2 {
    public final ItemPayCardBaseBinding binding;

    public SavedCardViewHolder(ItemPayCardBaseBinding binding) {
        // The binding is kept so the adapter and click listener can restyle this item.
        super(binding.getRoot());
        this.binding = binding;
    }
}
