/*
 * Reacts to values from the card form's flows by updating NewCardEmbeddedView; mode decides what
 * each value is. Mode 2 receives an OmanNet payment id and opens the OTP screen. Mode 3 receives a
 * transaction result, opens the 3-D Secure web view or saves the card on success, and then clears
 * the view model's result state. The default mode receives the four form fields, validates them,
 * sets the holder row, divider and accepted-cards visibility, and moves focus to the next field.
 */
package app.newcard.ui;

import util.InputLengths;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import response.PaymentIdResponse;
import app.payment.PaymentMethod;
import transaction.TransactionResult;
import app.validation.CardValidator;

import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView;
import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity;
import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardStateCollector implements FlowCollector {
    public final int mode;
    public final NewCardEmbeddedView cardView;

    public CardStateCollector(NewCardEmbeddedView newCardEmbeddedView, int mode) {
        this.mode = mode;
        this.cardView = newCardEmbeddedView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        NewCardEmbeddedView newCardEmbeddedView = this.cardView;
        switch (this.mode) {
            case 0: {
                Boolean value = (Boolean) obj;
                int flag = NewCardEmbeddedView.initFlag;
                newCardEmbeddedView.getClass();
                return unit;
            }
            case 1: {
                String text = (String) obj;
                if (text != null) {
                    int flag = NewCardEmbeddedView.initFlag;
                    newCardEmbeddedView.getClass();
                }
                return unit;
            }
            case 2:
                PaymentIdResponse omanNetPayment = (PaymentIdResponse) obj;
                // A null value starts nothing.
                if (omanNetPayment != null) {
                    // The payment id and the view's payment method go in as extras. If the view
                    // has no OmanNet launcher, the intent is built but never started.
                    Intent intent = new Intent(newCardEmbeddedView.getContext(), (Class<?>) OmanNetOtpVerificationActivity.class);
                    intent.putExtra("payment_id", omanNetPayment.getPaymentId());
                    intent.putExtra("payment_method", newCardEmbeddedView.paymentMethod);
                    ActivityResultLauncher omanNetLauncher = newCardEmbeddedView.getOmanNetLauncher();
                    if (omanNetLauncher != null) {
                        omanNetLauncher.launch(intent);
                    }
                }
                return unit;
            case 3:
                TransactionResult transactionResult = (TransactionResult) obj;
                if (transactionResult != null) {
                    // The 3-D Secure check comes first, so a result that requires it opens the web
                    // view even if success is also set.
                    if (transactionResult.requiresThreeDSecure) {
                        Intent intent2 = new Intent(newCardEmbeddedView.getContext(), (Class<?>) ThreeDSecureWebViewActivity.class);
                        intent2.putExtra("three_d_url_key", transactionResult.threeDSecureUrl);
                        intent2.putExtra("payment_method", newCardEmbeddedView.paymentMethod);
                        Integer transactionId = transactionResult.transactionId;
                        // checkNotNull throws a NullPointerException if transactionId is null,
                        // before anything is launched.
                        Intrinsics.checkNotNull(transactionId);
                        intent2.putExtra("transaction_id", transactionId.intValue());
                        ActivityResultLauncher webViewLauncher = newCardEmbeddedView.getWebViewLauncher();
                        if (webViewLauncher != null) {
                            webViewLauncher.launch(intent2);
                        }
                    } else if (transactionResult.success) {
                        PaymentMethod paymentMethod = newCardEmbeddedView.paymentMethod;
                        // A successful result requires a payment method on the view; checkNotNull
                        // throws if it is null. Its key is passed to saveCardIfChecked.
                        Intrinsics.checkNotNull(paymentMethod);
                        newCardEmbeddedView.saveCardIfChecked(paymentMethod.key);
                    } else if (transactionResult.pending) {
                        int flag = NewCardEmbeddedView.initFlag;
                    } else {
                        int flag = NewCardEmbeddedView.initFlag;
                    }
                    // Clears resultState after any non-null result, whichever branch ran.
                    CardFormViewModel cardFormViewModel = newCardEmbeddedView.viewModel;
                    // Setting null means the next value this mode sees is skipped by the null
                    // check above, so one result is handled once. Because resultFlow is the same
                    // object, it sees the null too.
                    if (cardFormViewModel != null) {
                        cardFormViewModel.resultState.setValue(null);
                    }
                }
                return unit;
            default:
                boolean numberAccepted;
                // Indices 0 to 3 hold number, holder name, CVV and expiry, in CardFieldsSupplier's
                // order.
                List fields = (List) obj;
                String number = (String) fields.get(0);
                String holderName = (String) fields.get(1);
                String cvvText = (String) fields.get(2);
                String expiry = (String) fields.get(3);
                CardFormViewModel cardFormViewModel2 = newCardEmbeddedView.viewModel;
                // The view model must be set, or checkNotNull throws.
                Intrinsics.checkNotNull(cardFormViewModel2);
                Intrinsics.checkNotNullParameter(number, "cardNumber");
                cardFormViewModel2.validator.getClass();
                boolean numberValid = CardValidator.isValidCardNumber(number);
                // While the view is formatting the number, the number counts as accepted even if
                // the validator rejects it.
                if (newCardEmbeddedView.isFormatting) {
                    numberAccepted = true;
                } else {
                    numberAccepted = false;
                }
                // Amounts to numberValid OR isFormatting. For example, an invalid number gives
                // false when isFormatting is false and true when it is true.
                if ((!numberValid) && (!numberAccepted)) {
                    numberAccepted = false;
                } else {
                    numberAccepted = true;
                }
                CardFormViewModel cardFormViewModel3 = newCardEmbeddedView.viewModel;
                Intrinsics.checkNotNull(cardFormViewModel3);
                Intrinsics.checkNotNullParameter(expiry, "expiryDate");
                cardFormViewModel3.validator.getClass();
                boolean expiryValid = CardValidator.isValidExpiry(expiry);
                // The CVV is complete only when its length equals InputLengths.maxLength of the cvv field. A
                // shorter or longer entry counts as incomplete.
                int length = cvvText.length();
                int cvvComplete = 0;
                EditText cvvField = NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cvv;
                if (length == InputLengths.maxLength(cvvField)) {
                    cvvComplete = 1;
                }
                // Errors are hidden only when all four fields pass. Otherwise they are left as
                // they are; nothing here shows them.
                if (numberAccepted && holderName.length() > 0 && cvvComplete != 0 && expiryValid) {
                    newCardEmbeddedView.hideErrors();
                }
                View cardHolderView = NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cardHolderName;
                // Starts as a 0/1 flag and is then reused as the View visibility, where 0 is
                // VISIBLE and 8 is GONE. The holder row therefore appears only once number, expiry
                // and CVV all pass.
                int holderVisibility = 0;
                if (numberAccepted && expiryValid && cvvComplete != 0) {
                    holderVisibility = 1;
                }
                if (holderVisibility != 0) {
                    holderVisibility = 0;
                } else {
                    holderVisibility = 8;
                }
                cardHolderView.setVisibility(holderVisibility);
                // The divider follows the same rule as the holder row.
                NewCardEmbeddedView.bindingOf(newCardEmbeddedView).viewDivider.setVisibility((numberAccepted && expiryValid && cvvComplete != 0) ? 0 : 8);
                View acceptedCardsView = NewCardEmbeddedView.bindingOf(newCardEmbeddedView).lyAcceptedCards;
                // Accepted cards do the opposite: visible until number, expiry and CVV all pass,
                // then GONE.
                int acceptedCardsVisibility = 0;
                if (numberAccepted && expiryValid && cvvComplete != 0) {
                    acceptedCardsVisibility = 8;
                }
                acceptedCardsView.setVisibility(acceptedCardsVisibility);
                // Focus moves one field at a time: number to expiry, expiry to CVV, CVV to holder
                // name. Each step needs the focused field done, the next one not done, and the
                // view flag that branch checks. At most one branch runs per emission.
                if (numberAccepted && NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cardNumber.hasFocus() && !expiryValid && newCardEmbeddedView.expiryFocused) {
                    NewCardEmbeddedView.bindingOf(newCardEmbeddedView).newCardEtExpiry.requestFocus();
                } else if (expiryValid && NewCardEmbeddedView.bindingOf(newCardEmbeddedView).newCardEtExpiry.hasFocus() && cvvComplete == 0 && newCardEmbeddedView.cardNumberFocused) {
                    NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cvv.requestFocus();
                } else if (cvvComplete != 0 && NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cvv.hasFocus() && StringsKt.isBlank(holderName) && newCardEmbeddedView.cvvFocused) {
                    NewCardEmbeddedView.bindingOf(newCardEmbeddedView).cardHolderName.requestFocus();
                }
                return unit;
        }
    }
}
