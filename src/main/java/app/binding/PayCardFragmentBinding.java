/*
 * Wires the pay-with-card screen. The constructor maps the list and the button, creates one click
 * listener with this binding as its handler, and asks for a full pass that attaches the listener
 * to the pay button. onCallback reads the picked card and its row's CVV from the fragment's
 * adapter, and the selected method from the view model. It then starts a saved-card payment in the
 * view model's scope. fragment and viewModel must be assigned before a click, or the click does
 * nothing.
 */
package app.binding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.callback.ClickListener;
import app.callback.ClickHandler;
import app.payment.PaymentMethod;
import app.payment.SavedCard;

import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment;

import coroutines.CoroutineLauncher;

import paycard.PayCardViewModel;
import paycard.PaySavedCardAction;
import paycard.SavedCardsAdapter;

import payment.request.CardToken;
import payment.request.PaySavedCardRequest;

/**
 * Binding of obremex_sdk_fragment_pay_card. The pay button pays with the card picked in the list
 * and the CVV typed on its row, for the view model's selected method and the screen's tenure.
 * Bits: 0x2 view model, 0x4 fragment, 0x8 full rebind.
 */
public final class PayCardFragmentBinding extends PayCardBaseBinding implements ClickHandler {
    public final ClickListener payClick;
    public PayCardFragment fragment;
    public PayCardViewModel viewModel;
    public long dirtyFlags = -1L;

    public PayCardFragmentBinding(View root) {
        super(root, mapBindings(root, 3, null, null));
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.payClick = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind. The view model and fragment bits change
        // nothing here, because the click reads both values when it happens.
        if ((flags & 0x8L) != 0L) {
            this.payButton.setOnClickListener(this.payClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object field) {
        return false;
    }

    /** Pay: nothing happens until a card is picked and a method is selected. */
    @Override
    public final void onCallback(int sourceId) {
        PayCardFragment fragment = this.fragment;
        PayCardViewModel viewModel = this.viewModel;
        SavedCardsAdapter adapter = fragment != null ? fragment.adapter : null;
        SavedCard card = adapter != null ? adapter.selectedSavedCard : null;
        PaymentMethod method = viewModel != null ? viewModel.selectedMethod.getValue() : null;
        // A non-null card means the adapter was non-null, so reading adapter.selectedView cannot
        // throw. A null view model leaves method null, so it also returns here.
        if (card == null || method == null || adapter.selectedView == null) {
            return;
        }
        // The CVV is sent as typed, with no length check here; an empty field gives an empty
        // string.
        CardToken token = new CardToken(card.token, adapter.selectedView.payCardEtSavedCardCvv.getText().toString());
        // With fragment.tenure at 6 the token carries 6; at -1 setTenure is skipped and the token
        // has no tenure.
        if (fragment.tenure != -1) {
            token.setTenure(fragment.tenure);
        }
        // The request is built from the method's key and the token. Running it in the view model's
        // scope ties it to the view model, which cancels it when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new PaySavedCardAction(viewModel, new PaySavedCardRequest(method.key, token), null), 3);
    }
}
