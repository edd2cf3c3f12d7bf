/*
 * Builds an embedded card entry form. The constructor inflates a data-bound layout, fetches a
 * CardFormViewModel from Koin's root scope and registers this view as the focus listener of all
 * four inputs and as the text watcher of the card number. Typed card numbers are cut down to
 * digits, stored in the view model and written back spaced, and the detected brand picks the brand
 * icon and the CVV length. Leaving a field validates it; a valid card number is masked to its last
 * four digits and shown again in full on refocus. Detaching clears the binding and view model and
 * swaps in fresh launcher holders, and reattaching recovers both from the inflated child.
 */
package com.obremex.obremex_sdk.ui.embedded.new_card;

import app.binding.BasePaymentFormBinding;
import app.binding.PaymentFormBinding;

import app.payment.CardBrand;
import app.payment.PaymentMethod;

import newcard.PaymentResultCollector;
import app.newcard.ui.CardBrandMappings;
import app.newcard.ui.CardEditorActionListener;
import app.newcard.ui.CardFlowCollector;
import app.newcard.ui.CardFormViewModel;
import newcard.CardHolderCollector;
import newcard.FormStateCollector;
import newcard.EnabledStateCollector;
import newcard.FormEventCollector;
import newcard.LauncherFactory;

import app.functional.SynchronizedLazy;

import app.validation.CardValidator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.databinding.DataBindingUtil;

import watchers.FormatWatcher;

import attach.AttachStateListener;

import masking.MaskedTransformationMethod;

import text.CardNumberFormatter;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.InputLengths;

import androidx.appcompat.widget.TooltipCompat;

import listeners.ClickActionListener;

import input.ExpiryTextWatcher;

import coroutines.CoroutineLauncher;

import collections.ListJoiner;


import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment;

public final class NewCardEmbeddedView extends ConstraintLayout implements KoinComponent, View.OnFocusChangeListener, TextWatcher {
    public static final int initFlag;
    /**
     * Set in the constructor, cleared on detach and recovered on attach; code reads it through
     * getBinding.
     */
    public BasePaymentFormBinding binding;
    /**
     * These three flags start true, turn false when their field loses focus and turn true again
     * when it regains focus.
     */
    public boolean cardNumberFocused;
    public boolean cvvFocused;
    public boolean expiryFocused;
    /**
     * Last text this view wrote into the card number field; afterTextChanged skips text equal to
     * it, which stops its own write-back from formatting again.
     */
    public String formattedCardNumber;
    /**
     * True while the card number field shows its masked form, so afterTextChanged leaves that text
     * alone; cleared when the field regains focus.
     */
    public boolean isFormatting;
    /**
     * Lazy holders whose factories build an activity-result launcher on first getValue;
     * onDetachedFromWindow replaces both holders.
     */
    public SynchronizedLazy omanNetLauncherLazy;
    /**
     * Only stored here by setPaymentData; this class never reads it.
     */
    public PaymentMethod paymentMethod;
    /**
     * Taken from Koin here, set to null on detach and taken back from the binding on reattach,
     * which is why readers check it for null.
     */
    public CardFormViewModel viewModel;
    public SynchronizedLazy webViewLauncherLazy;

    static {
        initFlag = 0;
    }

    public NewCardEmbeddedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = (BasePaymentFormBinding) DataBindingUtil.inflate(inflater, 2131493630, this, true);
        // getKoin throws when Koin has not been started, so this view cannot be built before that.
        this.viewModel = (CardFormViewModel) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardFormViewModel.class), null, null);
        BasePaymentFormBinding binding = getBinding();
        CardFormViewModel cardFormViewModel = this.viewModel;
        // Stores the view model in the binding the way a data binding setter does: mark its dirty
        // bit, notify the property and request a rebind so layout expressions pick it up.
        PaymentFormBinding paymentFormBinding = (PaymentFormBinding) binding;
        paymentFormBinding.viewModel = cardFormViewModel;
        synchronized (paymentFormBinding) {
            paymentFormBinding.mDirtyFlags |= 32;
        }
        paymentFormBinding.notifyPropertyChanged(25);
        paymentFormBinding.requestRebind();
        getBinding().setLifecycleOwner(getLifecycleOwner());
        // Default brand image, the same resource afterTextChanged falls back to when no brand is
        // found.
        getBinding().ivCardBrand.setImageResource(2131231319);
        TextView cvvField = getBinding().cvv;
        Intrinsics.checkNotNullExpressionValue(cvvField, "cvv");
        // Shows the CVV characters masked on screen.
        cvvField.setTransformationMethod(new MaskedTransformationMethod());
        TextView cardHolderField = getBinding().cardHolderName;
        Intrinsics.checkNotNullExpressionValue(cardHolderField, "cardHolderName");
        cardHolderField.addTextChangedListener(new FormatWatcher(6, cardHolderField));
        // TooltipCompat shows this text when the info icon is long-pressed; performInfoLongClick
        // triggers that press.
        TooltipCompat.setTooltipText(getBinding().ivInfo, getContext().getString(2131886315));
        getBinding().ivInfo.setOnClickListener(new ClickActionListener(4, this));
        EditText expiryText = getBinding().newCardEtExpiry;
        Intrinsics.checkNotNullExpressionValue(expiryText, "newCardEtExpiry");
        getBinding().newCardEtExpiry.addTextChangedListener(new ExpiryTextWatcher(expiryText));
        EditText cardNumberField = getBinding().cardNumber;
        // This one instance listens to focus on all four fields but watches text only on the card
        // number, so afterTextChanged only ever sees card number text.
        cardNumberField.setOnFocusChangeListener(this);
        cardNumberField.addTextChangedListener(this);
        getBinding().cardHolderName.setOnFocusChangeListener(this);
        getBinding().newCardEtExpiry.setOnFocusChangeListener(this);
        getBinding().cvv.setOnFocusChangeListener(this);
        EditText cardNumberInput = getBinding().cardNumber;
        Intrinsics.checkNotNullExpressionValue(cardNumberInput, "cardNumber");
        setOnNextOrDoneActionListener(cardNumberInput);
        EditText cardHolderInput = getBinding().cardHolderName;
        Intrinsics.checkNotNullExpressionValue(cardHolderInput, "cardHolderName");
        setOnNextOrDoneActionListener(cardHolderInput);
        EditText expiryInput = getBinding().newCardEtExpiry;
        Intrinsics.checkNotNullExpressionValue(expiryInput, "newCardEtExpiry");
        setOnNextOrDoneActionListener(expiryInput);
        EditText cvvInput = getBinding().cvv;
        Intrinsics.checkNotNullExpressionValue(cvvInput, "cvv");
        setOnNextOrDoneActionListener(cvvInput);
        addOnAttachStateChangeListener(new AttachStateListener(1, this));
        // No launcher exists until one of the two launcher getters is first called.
        this.webViewLauncherLazy = new SynchronizedLazy(new LauncherFactory(this, 0));
        this.omanNetLauncherLazy = new SynchronizedLazy(new LauncherFactory(this, 1));
        this.cardNumberFocused = true;
        this.expiryFocused = true;
        this.cvvFocused = true;
        this.formattedCardNumber = "";
    }

    // Validates the field whose keyboard "next" or "done" action was pressed.
    public static void handleEditorAction(NewCardEmbeddedView newCardEmbeddedView, TextView textView, int actionId) {
        // Any other action ID is ignored, as is a view that matches none of the four fields.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            if (Intrinsics.areEqual(textView, newCardEmbeddedView.getBinding().cardNumber)) {
                newCardEmbeddedView.validateCardNumber();
                return;
            }
            if (Intrinsics.areEqual(textView, newCardEmbeddedView.getBinding().newCardEtExpiry)) {
                newCardEmbeddedView.validateExpiry();
            } else if (Intrinsics.areEqual(textView, newCardEmbeddedView.getBinding().cvv)) {
                newCardEmbeddedView.validateCvv();
            } else if (Intrinsics.areEqual(textView, newCardEmbeddedView.getBinding().cardHolderName)) {
                newCardEmbeddedView.validateHolderName();
            }
        }
    }

    /**
     * A long click on the info icon makes TooltipCompat show the tooltip text set in the
     * constructor.
     */
    public static void performInfoLongClick(NewCardEmbeddedView newCardEmbeddedView) {
        newCardEmbeddedView.getBinding().ivInfo.performLongClick();
    }

    /**
     * Null between onDetachedFromWindow and the next onAttachedToWindow; a call then fails the
     * null check.
     */
    private final BasePaymentFormBinding getBinding() {
        BasePaymentFormBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final LifecycleOwner getLifecycleOwner() {
        // Null when no lifecycle owner is found in the view tree; startObserving checks for that.
        return ViewTreeLifecycleOwner.get(this);
    }

    /**
     * Gives code outside this class the binding; like getBinding, it fails while the view is
     * detached.
     */
    public static final BasePaymentFormBinding bindingOf(NewCardEmbeddedView newCardEmbeddedView) {
        return newCardEmbeddedView.getBinding();
    }

    // Launches the view model collectors in the view's lifecycle scope.
    public static final void startObserving(NewCardEmbeddedView newCardEmbeddedView) {
        // The owner is looked up again before each launch and a collector starts only if one is
        // found, so a view without an owner starts none. The lifecycle scope cancels them when
        // that owner is destroyed.
        LifecycleOwner lifecycleOwner = newCardEmbeddedView.getLifecycleOwner();
        if (lifecycleOwner != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new FormStateCollector(newCardEmbeddedView, null), 3);
        }
        LifecycleOwner lifecycleOwner2 = newCardEmbeddedView.getLifecycleOwner();
        if (lifecycleOwner2 != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2), null, null, new FormEventCollector(newCardEmbeddedView, null), 3);
        }
        LifecycleOwner lifecycleOwner3 = newCardEmbeddedView.getLifecycleOwner();
        if (lifecycleOwner3 != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3), null, null, new EnabledStateCollector(newCardEmbeddedView, null), 3);
        }
        LifecycleOwner lifecycleOwner4 = newCardEmbeddedView.getLifecycleOwner();
        if (lifecycleOwner4 != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4), null, null, new CardHolderCollector(newCardEmbeddedView, null), 3);
        }
        LifecycleOwner lifecycleOwner5 = newCardEmbeddedView.getLifecycleOwner();
        if (lifecycleOwner5 != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner5), null, null, new PaymentResultCollector(newCardEmbeddedView, null), 3);
        }
    }

    /**
     * The first call on a holder runs its factory; later calls return the same launcher until a
     * detach installs a new holder.
     */
    public final ActivityResultLauncher getOmanNetLauncher() {
        return (ActivityResultLauncher) this.omanNetLauncherLazy.getValue();
    }

    public final ActivityResultLauncher getWebViewLauncher() {
        return (ActivityResultLauncher) this.webViewLauncherLazy.getValue();
    }

    /**
     * Each of the four fields gets its own CardEditorActionListener bound to this view.
     */
    private final void setOnNextOrDoneActionListener(EditText editText) {
        editText.setOnEditorActionListener(new CardEditorActionListener(this));
    }

    public final void validateCvv() {
        String cvvText = getBinding().cvv.getText().toString();
        // An empty CVV gets one message, a length other than the field's maximum gets another, and
        // otherwise the error is hidden.
        if (cvvText.length() == 0) {
            TextView errorView = getBinding().tvCvvError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvCvvError");
            errorView.setText(2131886363);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        int length = cvvText.length();
        EditText cvv = getBinding().cvv;
        Intrinsics.checkNotNullExpressionValue(cvv, "cvv");
        // afterTextChanged sets a 3 or 4 character length filter on this field; if InputLengths
        // reports 3, then "12" shows the length error and "123" passes.
        if (length != InputLengths.maxLength(cvv)) {
            TextView errorView = getBinding().tvCvvError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvCvvError");
            errorView.setText(2131886362);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        TextView errorView = getBinding().tvCvvError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvCvvError");
        errorView.setVisibility(View.GONE);
    }

    public final void validateExpiry() {
        String expiryText = getBinding().newCardEtExpiry.getText().toString();
        // An empty date gets one message, text that CardValidator.isValidExpiry rejects gets
        // another, and otherwise the error is hidden.
        if (expiryText.length() == 0) {
            TextView errorView = getBinding().tvExpiryDateError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvExpiryDateError");
            errorView.setText(2131886365);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        CardFormViewModel cardFormViewModel = this.viewModel;
        Intrinsics.checkNotNull(cardFormViewModel);
        if (!CardValidator.isValidExpiry(expiryText)) {
            TextView errorView = getBinding().tvExpiryDateError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvExpiryDateError");
            errorView.setText(2131886364);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        TextView errorView = getBinding().tvExpiryDateError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvExpiryDateError");
        errorView.setVisibility(View.GONE);
    }

    // Keeps at most 16 digits of the card number and shows them grouped.
    @Override
    public final void afterTextChanged(Editable editableText) {
        Intrinsics.checkNotNullParameter(editableText, "s");
        // Returns when the text matches what this method last wrote, which ends the re-entry
        // caused by the replace below, and while the field holds its masked form.
        if (Intrinsics.areEqual(editableText.toString(), this.formattedCardNumber) || this.isFormatting) {
            return;
        }
        String digits = NewCardFragment.nonDigitPattern.removeNonDigits(editableText.toString());
        // Only the first 16 characters of the stripped text are kept, so 18 digits lose their last
        // two.
        if (digits.length() > 16) {
            digits = digits.substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
        }
        CardFormViewModel cardFormViewModel = this.viewModel;
        if (cardFormViewModel != null) {
            // The view model keeps the bare digits; validation and the focus masking read these
            // instead of the field, whose text may be spaced or masked.
            cardFormViewModel.lastCardNumber = digits;
        }
        // The chunks from CardNumberFormatter are joined with single spaces.
        this.formattedCardNumber = ListJoiner.joinToString(CardNumberFormatter.chunk(digits), " ", null, null, null, 62);
        // Clears this text's input filters, including any length limit, so the longer spaced
        // string is written in full.
        editableText.setFilters(new InputFilter[0]);
        int length = editableText.length();
        String formatted = this.formattedCardNumber;
        // This replace calls afterTextChanged again with the formatted text, and the guard at the
        // top returns at once.
        editableText.replace(0, length, formatted, 0, formatted.length());
        CardFormViewModel cardFormViewModel2 = this.viewModel;
        CardBrand brand = null;
        if (cardFormViewModel2 != null) {
            MutableStateFlow cardNumberFlow = cardFormViewModel2.cardNumberFlow;
            if (cardNumberFlow != null) {
                // Publishes the bare digits to the view model's flow for its observers.
                cardNumberFlow.setValue(digits);
            }
        }
        CardFormViewModel cardFormViewModel3 = this.viewModel;
        if (cardFormViewModel3 != null) {
            // Without a view model no brand is detected, which leaves the default icon and a
            // 3-character CVV.
            brand = CardValidator.detectBrand(digits);
        }
        TextView cvvField = getBinding().cvv;
        Intrinsics.checkNotNullExpressionValue(cvvField, "cvv");
        CardBrand americanExpress = CardBrand.AMERICAN_EXPRESS;
        // American Express gets a 4-character CVV; any other brand, or none, gets 3.
        int cvvLength = brand == americanExpress ? 4 : 3;
        cvvField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cvvLength)});
        // A length filter only limits new input, so a 4-character CVV kept after the number stops
        // matching American Express is trimmed, e.g. "1234" becomes "123".
        if (getBinding().cvv.getText().length() == 4 && brand != americanExpress) {
            TextView cvvInput = getBinding().cvv;
            CharSequence text = getBinding().cvv.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // Drops the last character of the CVV
            int keepCount = text.length() - 1;
            if (keepCount < 0) {
                keepCount = 0;
            }
            if (keepCount < 0) {
                String message = "Requested character count " + keepCount + " is less than zero.";
                throw new IllegalArgumentException(message.toString());
            }
            int textLength = text.length();
            cvvInput.setText(text.subSequence(0, keepCount > textLength ? textLength : keepCount));
        }
        // A null brand maps to -1 and, like any index outside 1 to 7, falls back to the default
        // image.
        int brandIndex = brand == null ? -1 : CardBrandMappings.CASE_BY_ORDINAL[brand.ordinal()];
        int brandIcon;
        switch (brandIndex) {
            case 1:
                brandIcon = 2131231320;
                break;
            case 2:
                brandIcon = 2131231318;
                break;
            case 3:
                brandIcon = 2131231317;
                break;
            case 4:
                brandIcon = 2131231293;
                break;
            case 5:
                brandIcon = 2131231289;
                break;
            case 6:
                brandIcon = 2131231291;
                break;
            case 7:
                brandIcon = 2131231321;
                break;
            default:
                brandIcon = 2131231319;
                break;
        }
        getBinding().ivCardBrand.setImageResource(brandIcon);
    }

    @Override
    public Koin getKoin() {
        // Uses the process-wide Koin instance from GlobalContext.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    /**
     * Only hides the four error views; their texts and the inputs stay as they are.
     */
    public final void hideErrors() {
        TextView cardNumberError = getBinding().tvCardNumberError;
        Intrinsics.checkNotNullExpressionValue(cardNumberError, "tvCardNumberError");
        cardNumberError.setVisibility(View.GONE);
        TextView expiryError = getBinding().tvExpiryDateError;
        Intrinsics.checkNotNullExpressionValue(expiryError, "tvExpiryDateError");
        expiryError.setVisibility(View.GONE);
        TextView cvvError = getBinding().tvCvvError;
        Intrinsics.checkNotNullExpressionValue(cvvError, "tvCvvError");
        cvvError.setVisibility(View.GONE);
        TextView holderNameError = getBinding().tvHolderNameError;
        Intrinsics.checkNotNullExpressionValue(holderNameError, "tvHolderNameError");
        holderNameError.setVisibility(View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again after a detach, the view takes back its layout's binding and the view
        // model that binding holds.
        if (this.binding == null) {
            // The constructor inflated the layout as this view's child, so the first child carries
            // the binding.
            this.binding = (BasePaymentFormBinding) DataBindingUtil.getBinding(getChildAt(0));
            this.viewModel = ((PaymentFormBinding) this.binding).viewModel;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Until the view is attached again, getBinding throws, so nothing may touch the binding.
        // The launcher getters below create a launcher if it was never used, then unregister it;
        // fresh holders register new ones on their next use.
        this.viewModel = null;
        this.binding = null;
        ActivityResultLauncher webViewLauncher = getWebViewLauncher();
        if (webViewLauncher != null) {
            webViewLauncher.unregister();
        }
        ActivityResultLauncher omanNetLauncher = getOmanNetLauncher();
        if (omanNetLauncher != null) {
            omanNetLauncher.unregister();
        }
        this.webViewLauncherLazy = new SynchronizedLazy(new LauncherFactory(this, 0));
        this.omanNetLauncherLazy = new SynchronizedLazy(new LauncherFactory(this, 1));
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only the four input fields register this listener, so the cast to EditText on focus loss
        // holds.
        Intrinsics.checkNotNullParameter(view, "v");
        String lastDigits = null;
        if (!hasFocus) {
            EditText editText = (EditText) view;
            if (editText.equals(getBinding().cardNumber)) {
                // Masks a valid card number down to its last four digits
                if (validateCardNumber()) {
                    // Set before setText so afterTextChanged leaves the masked text alone instead
                    // of reformatting it.
                    this.isFormatting = true;
                    TextView cardNumberField = getBinding().cardNumber;
                    StringBuilder sb = new StringBuilder("**** ");
                    CardFormViewModel cardFormViewModel = this.viewModel;
                    if (cardFormViewModel != null) {
                        String lastCardNumber = cardFormViewModel.lastCardNumber;
                        if (lastCardNumber != null) {
                            int length = lastCardNumber.length();
                            // Takes the last four digits, or all of them if there are fewer;
                            // "4111111111111111" gives "1111", and the field shows "**** 1111".
                            lastDigits = lastCardNumber.substring(length - (4 > length ? length : 4));
                            Intrinsics.checkNotNullExpressionValue(lastDigits, "substring(...)");
                        }
                    }
                    cardNumberField.setText(sb.append(lastDigits).toString());
                    TextView cardNumberError = getBinding().tvCardNumberError;
                    Intrinsics.checkNotNullExpressionValue(cardNumberError, "tvCardNumberError");
                    cardNumberError.setVisibility(View.GONE);
                }
                // The flag turns false even when the number is invalid and is left unmasked.
                this.cardNumberFocused = false;
                return;
            }
            if (editText.equals(getBinding().newCardEtExpiry)) {
                validateExpiry();
                this.expiryFocused = false;
                return;
            } else if (editText.equals(getBinding().cvv)) {
                validateCvv();
                this.cvvFocused = false;
                return;
            } else {
                // Losing focus on the holder name validates it but changes no flag.
                if (editText.equals(getBinding().cardHolderName)) {
                    validateHolderName();
                }
                return;
            }
        }
        if (view.equals(getBinding().cardNumber)) {
            // Cleared first, so setting the stored digits passes through afterTextChanged, which
            // formats them again.
            this.isFormatting = false;
            TextView cardNumberField = getBinding().cardNumber;
            CardFormViewModel cardFormViewModel2 = this.viewModel;
            cardNumberField.setText(cardFormViewModel2 != null ? cardFormViewModel2.lastCardNumber : lastDigits);
            this.cardNumberFocused = true;
            return;
        }
        if (view.equals(getBinding().newCardEtExpiry)) {
            this.expiryFocused = true;
            return;
        }
        // Gaining focus on the holder name changes nothing.
        if (view.equals(getBinding().cvv)) {
            this.cvvFocused = true;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void saveCardIfChecked(String paymentKey) {
        // Does nothing when the box is unchecked or no view model is held.
        if (getBinding().cbSaveCard.isChecked()) {
            CardFormViewModel cardFormViewModel = this.viewModel;
            if (cardFormViewModel != null) {
                Intrinsics.checkNotNullParameter(paymentKey, "paymentKey");
                // Runs in the view model's scope, so the work is tied to the view model's life,
                // not this view's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cardFormViewModel), null, null, new CardFlowCollector(cardFormViewModel, paymentKey, null), 3);
            }
        }
    }

    public final void setPaymentData(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.paymentMethod = paymentMethod;
        String currency = paymentMethod.currency;
        if (currency != null) {
            // A string switch on the currency code: each hash test is confirmed with equals, so
            // only the exact strings SAR, OMR and EGP make their matching logo view visible, and
            // null or any other currency shows none. This method never hides a logo it showed
            // earlier.
            int hashCode = currency.hashCode();
            if (hashCode != 68590) {
                if (hashCode != 78388) {
                    if (hashCode == 81860 && currency.equals("SAR")) {
                        View ivMada = getBinding().ivMada;
                        Intrinsics.checkNotNullExpressionValue(ivMada, "ivMada");
                        ivMada.setVisibility(View.VISIBLE);
                        return;
                    }
                } else if (currency.equals("OMR")) {
                    View ivOmanNet = getBinding().ivOmanNet;
                    Intrinsics.checkNotNullExpressionValue(ivOmanNet, "ivOmanNet");
                    ivOmanNet.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (currency.equals("EGP")) {
                View ivMeeza = getBinding().ivMeeza;
                Intrinsics.checkNotNullExpressionValue(ivMeeza, "ivMeeza");
                ivMeeza.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void validateHolderName() {
        // Only emptiness is checked; any non-empty name hides the error.
        if (getBinding().cardHolderName.getText().toString().length() == 0) {
            TextView errorView = getBinding().tvHolderNameError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvHolderNameError");
            errorView.setText(2131886372);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        TextView errorView = getBinding().tvHolderNameError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvHolderNameError");
        errorView.setVisibility(View.GONE);
    }

    public final boolean validateCardNumber() {
        CardFormViewModel cardFormViewModel = this.viewModel;
        // Reads the stored digits instead of the field, which may show the masked form; with no
        // view model the number counts as empty.
        String cardNumber = cardFormViewModel != null ? cardFormViewModel.lastCardNumber : null;
        if (cardNumber == null || cardNumber.length() == 0) {
            TextView errorView = getBinding().tvCardNumberError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvCardNumberError");
            errorView.setText(2131886374);
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        CardFormViewModel cardFormViewModel2 = this.viewModel;
        Intrinsics.checkNotNull(cardFormViewModel2);
        CardFormViewModel cardFormViewModel3 = this.viewModel;
        Intrinsics.checkNotNull(cardFormViewModel3);
        String lastCardNumber = cardFormViewModel3.lastCardNumber;
        Intrinsics.checkNotNullParameter(lastCardNumber, "cardNumber");
        // Returns true only when CardValidator accepts the digits; onFocusChange masks the field
        // on true.
        if (CardValidator.isValidCardNumber(lastCardNumber)) {
            TextView errorView = getBinding().tvCardNumberError;
            Intrinsics.checkNotNullExpressionValue(errorView, "tvCardNumberError");
            errorView.setVisibility(View.GONE);
            return true;
        }
        TextView errorView = getBinding().tvCardNumberError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvCardNumberError");
        errorView.setText(2131886373);
        errorView.setVisibility(View.VISIBLE);
        return false;
    }
}
