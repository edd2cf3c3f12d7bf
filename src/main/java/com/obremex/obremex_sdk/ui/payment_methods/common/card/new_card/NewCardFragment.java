package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import base.BaseFragment;

import app.binding.NewCardBaseBinding;
import app.binding.NewCardFragmentBinding;

import collections.ListJoiner;

import com.obremex.obremex_sdk.R;

import app.payment.ui2.FragmentViewModelFactory;

import fragments.FragmentBinder;
import fragments.FragmentResultBus;

import input.ExpiryTextWatcher;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import observers.FragmentObservers;
import lifecycle.SaveCardFlags;

import newcard.NewCardObserver;
import newcard.NewCardResultCallback;
import newcard.NewCardViewModel;
import newcard.OnEditorActionHandler;
import newcard.SaveCardAction;

import app.payment.CardBrand;
import app.payment.PaymentMethod;

import text.CardNumberFormatter;
import text.DigitRegex;

import app.otp.result.FragmentProvider;

import watchers.FormatWatcher;

/**
 * Formats the card number as it is typed and shows each field's errors when that field loses
 * focus.
 */
public final class NewCardFragment extends BaseFragment<NewCardViewModel, NewCardBaseBinding> implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Matches any single non-digit, so spaces, dashes and letters are all stripped.
     */
    public static final DigitRegex nonDigitPattern = new DigitRegex("[^\\d]");
    public PaymentMethod paymentMethod;
    public int tenure = -1;
    /**
     * Holds the last text this fragment wrote into the field, so afterTextChanged can recognise
     * its own edit.
     */
    public String formattedNumber = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentProvider factory = new FragmentProvider(2, this);
        this.setViewModel((NewCardViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, factory, 2)).getValue());
        super.onCreate(savedInstanceState);
        // Arguments are read here in onCreate, before any view exists.
        Bundle localBundle = this.getArguments();
        if (localBundle != null && localBundle.containsKey("payment_method")) {
            paymentMethod = (PaymentMethod) localBundle.getParcelable("payment_method");
            tenure = localBundle.getInt("tenureKey", -1);
        } else {
            FragmentObservers.observeNavController(this, androidx.navigation.fragment.NavHostFragment.findNavController(this));
        }

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_new_card, container, false));
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        // Bind the fragment variable, mark it dirty and schedule a rebind
        NewCardFragmentBinding fragmentBinding = (NewCardFragmentBinding) this.getBinding();
        fragmentBinding.fragment = this;
        synchronized (fragmentBinding) {
            fragmentBinding.dirtyFlags |= 0x200L;
        }
        fragmentBinding.notifyPropertyChanged(15);
        fragmentBinding.requestRebind();
        // Bind the view model variable, mark it dirty and schedule a rebind
        NewCardFragmentBinding viewModelBinding = (NewCardFragmentBinding) this.getBinding();
        viewModelBinding.viewModel = this.getViewModel();
        synchronized (viewModelBinding) {
            viewModelBinding.dirtyFlags |= 0x100L;
        }
        viewModelBinding.notifyPropertyChanged(25);
        viewModelBinding.requestRebind();
        // The save checkbox is shown only when saving is enabled and not forced. It is checked
        // when either flag is set, so a forced save is checked but hidden, with the force-save
        // text shown in its place.
        this.getBinding().newCardCbSaveCard.setVisibility(SaveCardFlags.saveCardEnabled && !SaveCardFlags.forceSave ? View.VISIBLE : View.GONE);
        this.getBinding().newCardCbSaveCard.setChecked(SaveCardFlags.saveCardEnabled || SaveCardFlags.forceSave);
        this.getBinding().newCardTvForceSaveText.setVisibility(SaveCardFlags.forceSave ? View.VISIBLE : View.GONE);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        navController = FragmentBinder.bind(view);

        // The generic icon stays until afterTextChanged detects a brand.
        this.getBinding().cardNumberLayout.cardBrandIcon.setImageResource(R.drawable.ic_card_white);
        this.getBinding().cardNumberLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().expiryLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().cvvLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().cardHolderLayout.editText.setGravity(Gravity.CENTER_VERTICAL);

        TextView expiryInput = this.getBinding().expiryLayout.editText;
        EditText editText5 = this.getBinding().expiryLayout.editText;
        Intrinsics.checkNotNullExpressionValue(editText5, "editText");
        expiryInput.addTextChangedListener(new ExpiryTextWatcher(editText5));
        EditText editText4 = this.getBinding().cardNumberLayout.editText;
        editText4.setOnFocusChangeListener(this);
        // The fragment itself is the TextWatcher, but only for the card number field.
        editText4.addTextChangedListener(this);
        this.getBinding().cardHolderLayout.editText.setOnFocusChangeListener(this);
        this.getBinding().expiryLayout.editText.setOnFocusChangeListener(this);
        this.getBinding().cvvLayout.editText.setOnFocusChangeListener(this);
        EditText editText = this.getBinding().cardNumberLayout.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        editText.setOnEditorActionListener(new OnEditorActionHandler(editText, this));
        EditText editText1 = this.getBinding().cardHolderLayout.editText;
        Intrinsics.checkNotNullExpressionValue(editText1, "editText");
        editText1.setOnEditorActionListener(new OnEditorActionHandler(editText1, this));
        EditText editText2 = this.getBinding().expiryLayout.editText;
        Intrinsics.checkNotNullExpressionValue(editText2, "editText");
        editText2.setOnEditorActionListener(new OnEditorActionHandler(editText2, this));
        EditText editText3 = this.getBinding().cvvLayout.editText;
        Intrinsics.checkNotNullExpressionValue(editText3, "editText");
        editText3.setOnEditorActionListener(new OnEditorActionHandler(editText3, this));

        // Observers
        FragmentObservers.observeState(this, this.getViewModel().getUiState());
        FragmentObservers.observe(this, new NewCardObserver(this, null, 0));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 1));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 2));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 3));

        TextView cardHolderInput = this.getBinding().cardHolderLayout.editText;
        Intrinsics.checkNotNullExpressionValue(cardHolderInput, "editText");
        cardHolderInput.addTextChangedListener(new FormatWatcher(6, cardHolderInput));
        FragmentResultBus.setResultListener(this, "WebViewResultRequestKey", new NewCardResultCallback(this, 0));
        FragmentResultBus.setResultListener(this, "OmanNetOtpResultRequestKey", new NewCardResultCallback(this, 1));
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
    }

    /**
     * Reformats the card number on each edit. It keeps only digits, caps them at 16, joins the
     * groups with spaces and writes the result back. It then updates the view model, the CVV
     * length and the brand icon.
     */
    @Override
    public void afterTextChanged(@NonNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // s.replace below runs this method again with the formatted text. Returning here on that
        // pass stops an endless loop.
        if (Intrinsics.areEqual(s.toString(), formattedNumber)) {
            return;
        }
        String clean = nonDigitPattern.removeNonDigits(s.toString());
        // Example: "4111 1111 1111 1111 22" cleans to 18 digits and is cut to the first 16.
        if (clean.length() > 16) {
            clean = clean.substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(clean, "substring(...)");
        }
        // Split the digits into groups joined by spaces
        formattedNumber = ListJoiner.joinToString(CardNumberFormatter.chunk(clean), " ", null, null, null, 62);
        // Clears the InputFilters so that no length or character filter can cut or reject the
        // spaced text written next.
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), formattedNumber, 0, formattedNumber.length());
        // The view model always receives digits only, never the spaced form.
        this.getViewModel().getCardNumber().setValue(clean);
        CardBrand brand = this.getViewModel().getCardValidator().detectBrand(clean);
        // The required CVV length follows the brand detected on every keystroke: 4 for American
        // Express, 3 otherwise. onFocusChange checks the CVV against this value.
        this.getBinding().cvvLayout.setMaxLength(brand == CardBrand.AMERICAN_EXPRESS ? 4 : 3);
        int cardIcon;
        switch (brand) {
            case VISA: {
                cardIcon = R.drawable.visa_icon;
                break;
            }
            case MASTERCARD: {
                cardIcon = R.drawable.mastercard_icon;
                break;
            }
            case AMERICAN_EXPRESS: {
                cardIcon = R.drawable.amex_logo_icon;
                break;
            }
            case MEEZA: {
                cardIcon = R.drawable.meeza_card_icon;
                break;
            }
            case JCB: {
                cardIcon = R.drawable.jcb_png;
                break;
            }
            case MAESTRO: {
                cardIcon = R.drawable.mastero_png;
                break;
            }
            case OMAN_NET: {
                cardIcon = R.drawable.omannet_logo_outline;
                break;
            }
            // Brands without a specific icon fall back to the generic card icon, the same one
            // shown before any input.
            default: {
                cardIcon = R.drawable.ic_card_white;
            }
        }
        this.getBinding().cardNumberLayout.cardBrandIcon.setImageResource(cardIcon);
    }

    /**
     * The save runs only when the checkbox is checked. The coroutine runs in the view model's
     * scope, so it follows the view model's lifetime rather than the view's.
     */
    public final void saveCardIfChecked(@NonNull String paymentKey) {
        if (this.getBinding().newCardCbSaveCard.isChecked()) {
            NewCardViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullParameter(paymentKey, "paymentKey");
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveCardAction(viewModel, paymentKey, null), 3);
        }
    }

    /**
     * Fields are checked only when they lose focus. v is cast to EditText, so this listener must
     * only be attached to EditTexts.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (hasFocus) {
            return;
        }
        EditText editText = (EditText) v;
        if (editText.equals(this.getBinding().cardNumberLayout.editText)) {
            String rawText = editText.getText().toString();
            String clean = nonDigitPattern.removeNonDigits(rawText);
            View cardNumberError = this.getBinding().cardNumberError;
            Intrinsics.checkNotNullExpressionValue(cardNumberError, "cardNumberError");
            // The invalid-number error appears only for non-empty input, and empty input shows
            // only the empty error. At most one of the two is visible.
            cardNumberError.setVisibility(!this.getViewModel().getCardValidator().isValidCardNumber(clean) && clean.length() > 0 ? View.VISIBLE : View.GONE);

            View cardNumberEmptyError = this.getBinding().cardNumberTextEmptyError;
            Intrinsics.checkNotNullExpressionValue(cardNumberEmptyError, "cardNumberTextEmptyError");
            cardNumberEmptyError.setVisibility(clean.length() == 0 ? View.VISIBLE : View.GONE);
            // Re-check the CVV only when one has been entered
            if (this.getBinding().cvvLayout.editText.getText().length() > 0) {
                int cvvIssue;
                View cvvError = this.getBinding().cvvError;
                Intrinsics.checkNotNullExpressionValue(cvvError, "cvvError");
                int currentLength = this.getBinding().cvvLayout.editText.getText().toString().length();
                Integer cvvMaxLength = this.getBinding().cvvLayout.maxLength;
                // Throws if the CVV layout's maxLength has never been set.
                Intrinsics.checkNotNull(cvvMaxLength);
                // Any length other than the brand's exact CVV length is flagged here, because
                // editing the card number may have changed the brand and its required length. This
                // check is skipped when the card number is empty.
                if (currentLength != cvvMaxLength && clean.length() > 0) {
                    cvvIssue = View.VISIBLE;
                } else {
                    cvvIssue = View.GONE;
                }
                cvvError.setVisibility(cvvIssue);
                View cvvErrorrer = this.getBinding().cvvTextEmptyError;
                Intrinsics.checkNotNullExpressionValue(cvvErrorrer, "cvvTextEmptyError");
                cvvErrorrer.setVisibility(this.getBinding().cvvLayout.editText.getText().length() == 0 ? View.VISIBLE : View.GONE);
            }

        } else {

            if (editText.equals(this.getBinding().cardHolderLayout.editText)) {
                View cardHolderNameError = this.getBinding().cardHolderNameError;
                Intrinsics.checkNotNullExpressionValue(cardHolderNameError, "cardHolderNameError");
                cardHolderNameError.setVisibility(editText.getText().length() == 0 ? View.VISIBLE : View.GONE);
            } else {

                if (editText.equals(this.getBinding().expiryLayout.editText)) {
                    View expiryErrorer = this.getBinding().newCardEtExpiryError;
                    Intrinsics.checkNotNullExpressionValue(expiryErrorer, "newCardEtExpiryError");
                    String rawText = editText.getText().toString();
                    String expiryDate = rawText;
                    Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
                    int isExpiredd;
                    // A non-empty expiry that fails isValidExpiry shows this error. An empty field
                    // shows only the empty error below.
                    if (!this.getViewModel().getCardValidator().isValidExpiry(expiryDate) && editText.getText().length() > 0) {
                        isExpiredd = View.VISIBLE;
                    } else {
                        isExpiredd = View.GONE;
                    }
                    expiryErrorer.setVisibility(isExpiredd);


                    View expiryErrorer1 = this.getBinding().newCardEtExpiryTextEmptyError;
                    Intrinsics.checkNotNullExpressionValue(expiryErrorer1, "newCardEtExpiryTextEmptyError");
                    expiryErrorer1.setVisibility(editText.getText().length() == 0 ? View.VISIBLE : View.GONE);

                } else {

                    if (editText.equals(this.getBinding().cvvLayout.editText)) {
                        View cvvErrorr = this.getBinding().cvvError;
                        Intrinsics.checkNotNullExpressionValue(cvvErrorr, "cvvError");
                        Integer cvvMaxLength = this.getBinding().cvvLayout.maxLength;
                        Intrinsics.checkNotNull(cvvMaxLength);
                        // When the CVV itself loses focus, only an entry shorter than the limit is
                        // flagged. Empty input gets the empty error instead.
                        int cvvError0 = editText.getText().toString().length() < cvvMaxLength &&
                                editText.getText().length() > 0 ? View.VISIBLE : View.GONE;
                        cvvErrorr.setVisibility(cvvError0);

                        View cvvErrorr1 = this.getBinding().cvvTextEmptyError;
                        Intrinsics.checkNotNullExpressionValue(cvvErrorr1, "cvvTextEmptyError");
                        cvvErrorr1.setVisibility(editText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }
}
