/*
 * Lists the saved cards and tracks one selection with two fields. selectedSavedCard holds the
 * chosen card, and selectedView holds the binding currently showing it. Because views are
 * recycled, onBindViewHolder makes selectedView agree with the card each binding now shows.
 * CardClickListener changes both fields on a click. updateSelection redraws one binding by
 * comparing it with selectedView.
 */
package paycard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;

import app.binding.ItemPayCardBaseBinding;
import app.binding.ItemPayCardBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.CardBrand;
import app.payment.SavedCard;

import watcher.TextChangeWatcher;

/**
 * Adapter for displaying saved cards in the payment card selection screen.
 * Allows the user to select a saved card and enter CVV.
 */
public final class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardViewHolder> {
    /**
     * Created from the first parent's context and reused for every later inflate.
     */
    public LayoutInflater inflater;
    /**
     * Null when the selected card is not bound to any visible row, or when nothing is selected.
     */
    public ItemPayCardBaseBinding selectedView;
    public SavedCard selectedSavedCard;
    /**
     * Stored as passed, not copied, and getItemCount reads its length.
     */
    public final SavedCard[] savedCards;
    public final PayCardFragment fragment;

    public SavedCardsAdapter(SavedCard[] savedCards, PayCardFragment fragment) {
        Intrinsics.checkNotNullParameter(savedCards, "savedCards");
        this.savedCards = savedCards;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.savedCards.length;
    }

    @Override
    public final void onBindViewHolder(SavedCardViewHolder cardHolder, int position) {
        SavedCard card = this.savedCards[position];
        ItemPayCardBinding savedCardBinding = (ItemPayCardBinding) cardHolder.binding;
        savedCardBinding.card = card;
        // Sets flag bit 1 while holding the binding's lock, then notifies and requests a rebind so
        // the recycled row draws the new card.
        synchronized (savedCardBinding) {
            savedCardBinding.mDirtyFlags |= 1L;
        }
        savedCardBinding.notifyPropertyChanged(41);
        savedCardBinding.requestRebind();

        // A new listener each bind replaces the view's earlier one, so a click always carries the
        // card and holder from the latest bind.
        cardHolder.binding.cardContainer.setOnClickListener(new CardClickListener(cardHolder, this, card, 0));

        // A recycled view is the selectedView exactly when it now shows the selected card.
        if (Intrinsics.areEqual(card, this.selectedSavedCard)) {
            this.selectedView = cardHolder.binding;
        } else if (Intrinsics.areEqual(cardHolder.binding, this.selectedView)) {
            // If the selected card's binding is reused for another card after scrolling,
            // selectedView is cleared so the new row is not shown as selected.
            this.selectedView = null;
        }

        // This must run after the selectedView fix-up above, because it draws the row from that
        // field.
        this.updateSelection(cardHolder.binding);

        ItemPayCardBaseBinding binding = cardHolder.binding;
        CardBrand type = card.creditCard;
        if (type != CardBrand.None) {
            int cardIcon;
            switch (type) {
                case VISA: cardIcon = 2131231312; break;
                case MASTERCARD: cardIcon = 2131231292; break;
                case AMERICAN_EXPRESS: cardIcon = 2131231281; break;
                case MEEZA: cardIcon = 2131231293; break;
                case JCB: cardIcon = 2131231289; break;
                case MAESTRO: cardIcon = 2131231291; break;
                case OMAN_NET: cardIcon = 2131231321; break;
                // Any other brand gets a default icon.
                default: cardIcon = 2131231294; break;
            }
            binding.cardBrandIcon.setImageResource(cardIcon);
        }
    }

    @Override
    public final SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is created once and kept for all later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater inflater = this.inflater;
        Intrinsics.checkNotNull(inflater);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131493624, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The layout's binding must be an ItemPayCardBaseBinding; binding a row casts it further to
        // ItemPayCardBinding.
        ItemPayCardBaseBinding base = (ItemPayCardBaseBinding) binding;
        TextView cvvField = base.payCardEtSavedCardCvv;
        Intrinsics.checkNotNullExpressionValue(cvvField, "payCardEtSavedCardCvv");
        // One watcher for the view's life, however often it is bound.
        cvvField.addTextChangedListener(new TextChangeWatcher(2, this));
        return new SavedCardViewHolder(base);
    }

    /** Highlights the item if it is the selected one and shows its CVV input; otherwise resets it. */
    public final void updateSelection(ItemPayCardBaseBinding binding) {
        // Style 1 is bold and 0 is normal. Visibility 0 is VISIBLE and 8 is GONE.
        boolean isSelected = Intrinsics.areEqual(binding, this.selectedView);
        binding.getRoot().setBackgroundResource(isSelected ? 2131231274 : 2131231273);
        TextView title = binding.cardTitle;
        title.setTypeface(title.getTypeface(), isSelected ? 1 : 0);
        TextView subtitle = binding.cardSubtitle;
        subtitle.setTypeface(subtitle.getTypeface(), isSelected ? 1 : 0);
        binding.cvvLayout.setVisibility(isSelected ? 0 : 8);
        EditText cvv = binding.payCardEtSavedCardCvv;
        cvv.setVisibility(isSelected ? 0 : 8);
        if (isSelected) {
            cvv.requestFocus();
            return;
        }
        // A row that loses the selection clears its CVV, so typed digits never stay beside another
        // card.
        cvv.setText("");
    }
}
