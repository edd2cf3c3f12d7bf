package paycard;

import app.binding.ItemPayCardBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a saved card item in the PayCardFragment.
 */
public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemPayCardBaseBinding binding;

    public SavedCardViewHolder(ItemPayCardBaseBinding binding) {
        // The binding is kept so the adapter and click listener can restyle this item.
        super(binding.getRoot());
        this.binding = binding;
    }
}
