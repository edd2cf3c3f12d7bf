/*
 * Moves the single selection in a list when a row is clicked. The mode picks how the holder,
 * adapter and tag are cast. In mode 0 it records the clicked binding and card on SavedCardsAdapter
 * and redraws the new and old rows through updateSelection. In any other mode it compares adapter
 * positions on a SelectorAdapter, redraws both rows and passes the tag to the adapter's listener
 * as an OptionItem. SavedCardsAdapter creates a new mode-0 instance each time it binds a row.
 */
package paycard;

import android.view.View;

import app.binding.ItemPayCardBaseBinding;

import options.OptionItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.SelectionListener;

import app.payment.home.SelectorAdapter;

import app.payment.SavedCard;

/**
 * Click listener for list items.
 * {@code mode} 0 selects a saved card in SavedCardsAdapter, any other value selects an option in OptionsAdapter.
 */
public final class CardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The holder, adapter and tag are cast only at click time, so a
     * value of the wrong type fails there with a ClassCastException.
     */
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView.Adapter adapter;
    public final Object tag;

    public CardClickListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, Object tag, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    SavedCardViewHolder cardHolder = (SavedCardViewHolder) this.viewHolder;
                    ItemPayCardBaseBinding binding = cardHolder.binding;
                    SavedCardsAdapter savedAdapter = (SavedCardsAdapter) this.adapter;

                    // Clicking the row that is already selected does nothing, so there is no
                    // redraw and no new focus request on its CVV field.
                    if (!Intrinsics.areEqual(binding, savedAdapter.selectedView)) {
                        ItemPayCardBaseBinding previousSelection = savedAdapter.selectedView;
                        ItemPayCardBaseBinding currentSelection = cardHolder.binding;
                        // selectedView must be updated before updateSelection runs, because
                        // updateSelection highlights a binding only when it equals selectedView.
                        // With the new value in place, the earlier binding is reset and its CVV
                        // text is cleared.
                        savedAdapter.selectedView = currentSelection;
                        savedAdapter.selectedSavedCard = (SavedCard) this.tag;
                        savedAdapter.updateSelection(currentSelection);
                        if (previousSelection != null) {
                            savedAdapter.updateSelection(previousSelection);
                        }
                        savedAdapter.selectedView = currentSelection;
                    }
                    return;
                }
            default:
                {
                    RecyclerView.ViewHolder holder = this.viewHolder;
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows items that have moved since binding.
                    int position = holder.getBindingAdapterPosition();
                    SelectorAdapter optionsAdapter = (SelectorAdapter) this.adapter;
                    int previousPosition = optionsAdapter.selectedPosition;
                    // selectedPosition -1 means nothing was selected yet. For example, going from
                    // 2 to 5 redraws 2 and then 5; going from -1 to 5 redraws only 5.
                    if (position != previousPosition) {
                        optionsAdapter.selectedPosition = holder.getBindingAdapterPosition();
                        if (previousPosition > -1) {
                            optionsAdapter.notifyItemChanged(previousPosition);
                        }
                        // The new row is notified after the old one, and both rebind against the
                        // already updated selectedPosition, so only one row shows as selected.
                        optionsAdapter.notifyItemChanged(optionsAdapter.selectedPosition);
                        ((SelectionListener) optionsAdapter.listener).onSelected((OptionItem) this.tag);
                    }
                    return;
                }
        }
    }
}
