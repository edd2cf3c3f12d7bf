/*
 * Runs the form for entering a new card and reacts to input in it. onCreate resolves the view
 * model and reads the payment method and tenure from the arguments. onCreateView binds the layout
 * and sets the save-card checkbox from global flags. onViewCreated wires focus, text and
 * editor-action listeners to the four fields, observers on the view model, and two result
 * listeners. As the card number is typed, afterTextChanged cuts it to at most 16 digits, rewrites
 * the field as space-joined groups, stores the digits in the view model, and updates the CVV limit
 * and brand icon. When a field loses focus, onFocusChange shows or hides that field's error views.
 */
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

import app.payment.home.FragmentViewModelFactory;

import fragments.FragmentNavigation;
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

public final class NewCardFragment extends BaseFragment<NewCardViewModel, NewCardBaseBinding> implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Matches any single non-digit character and is used to reduce field text to its digits only.
     */
    public static final DigitRegex nonDigitPattern = new DigitRegex("[^\\d]");
    public PaymentMethod paymentMethod;
    public int tenure = -1;
    /**
     * Last text written into the card number field, which lets afterTextChanged spot and skip the
     * change caused by its own replace call; because it starts empty, an edit that leaves the
     * field empty before any formatting returns early.
     */
    public String formattedNumber = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentProvider provider = new FragmentProvider(2, this);
        // The lazy is created and read in the same statement, so the view model is set before
        // super.onCreate runs.
        this.setViewModel((NewCardViewModel) LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelFactory(this, provider, 2)).getValue());
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Arguments are read here in onCreate, before any view exists; when they are missing,
        // paymentMethod stays null and tenure stays -1.
        if (arguments != null && arguments.containsKey("payment_method")) {
            paymentMethod = (PaymentMethod) arguments.getParcelable("payment_method");
            tenure = arguments.getInt("tenureKey", -1);
        } else {
            // The nav controller is looked up from the fragment itself, since no view exists yet
            // at this point.
            FragmentObservers.showGeneralError(this, androidx.navigation.fragment.NavHostFragment.findNavController(this));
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
        // The checkbox is shown only when saving is enabled and not forced; when saving is forced
        // the box is hidden and the forced-save text is shown instead.
        this.getBinding().newCardCbSaveCard.setVisibility(SaveCardFlags.saveCardEnabled && !SaveCardFlags.forceSave ? View.VISIBLE : View.GONE);
        // The box is checked whenever either flag is set, so a forced save keeps it checked while
        // hidden and saveCardIfChecked still saves.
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
        navController = FragmentNavigation.findNavController(view);

        // The field starts with the generic card icon, which is also the fallback afterTextChanged
        // uses for an unrecognised brand.
        this.getBinding().cardNumberLayout.cardBrandIcon.setImageResource(R.drawable.ic_card_white);
        this.getBinding().cardNumberLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().expiryLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().cvvLayout.editText.setGravity(Gravity.CENTER_VERTICAL);
        this.getBinding().cardHolderLayout.editText.setGravity(Gravity.CENTER_VERTICAL);

        TextView expiryInput = this.getBinding().expiryLayout.editText;
        EditText expiryText = this.getBinding().expiryLayout.editText;
        Intrinsics.checkNotNullExpressionValue(expiryText, "editText");
        expiryInput.addTextChangedListener(new ExpiryTextWatcher(expiryText));
        EditText cardNumberInput = this.getBinding().cardNumberLayout.editText;
        // This fragment is the focus listener for all four fields, and onFocusChange tells them
        // apart by comparing the view it receives.
        cardNumberInput.setOnFocusChangeListener(this);
        // This fragment is the text watcher only for the card number field, so afterTextChanged
        // below formats that field alone.
        cardNumberInput.addTextChangedListener(this);
        this.getBinding().cardHolderLayout.editText.setOnFocusChangeListener(this);
        this.getBinding().expiryLayout.editText.setOnFocusChangeListener(this);
        this.getBinding().cvvLayout.editText.setOnFocusChangeListener(this);
        EditText cardNumberField = this.getBinding().cardNumberLayout.editText;
        Intrinsics.checkNotNullExpressionValue(cardNumberField, "editText");
        // Each field gets its own editor-action handler that holds both that field and this
        // fragment.
        cardNumberField.setOnEditorActionListener(new OnEditorActionHandler(cardNumberField, this));
        EditText cardHolderField = this.getBinding().cardHolderLayout.editText;
        Intrinsics.checkNotNullExpressionValue(cardHolderField, "editText");
        cardHolderField.setOnEditorActionListener(new OnEditorActionHandler(cardHolderField, this));
        EditText expiryField = this.getBinding().expiryLayout.editText;
        Intrinsics.checkNotNullExpressionValue(expiryField, "editText");
        expiryField.setOnEditorActionListener(new OnEditorActionHandler(expiryField, this));
        EditText cvvField = this.getBinding().cvvLayout.editText;
        Intrinsics.checkNotNullExpressionValue(cvvField, "editText");
        cvvField.setOnEditorActionListener(new OnEditorActionHandler(cvvField, this));

        // Observers
        FragmentObservers.observeState(this, this.getViewModel().getUiState());
        FragmentObservers.observe(this, new NewCardObserver(this, null, 0));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 1));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 2));
        FragmentObservers.observe(this, new NewCardObserver(this, null, 3));

        TextView cardHolderInput = this.getBinding().cardHolderLayout.editText;
        Intrinsics.checkNotNullExpressionValue(cardHolderInput, "editText");
        cardHolderInput.addTextChangedListener(new FormatWatcher(6, cardHolderInput));
        // The same two request keys as on the pay-card screen are listened for here, each with its
        // own callback variant bound to this fragment.
        FragmentResultBus.setResultListener(this, "WebViewResultRequestKey", new NewCardResultCallback(this, 0));
        FragmentResultBus.setResultListener(this, "OmanNetOtpResultRequestKey", new NewCardResultCallback(this, 1));
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Stops the recursion: s.replace below fires this method again with the text it just
        // wrote, which equals formattedNumber and returns here.
        if (Intrinsics.areEqual(s.toString(), formattedNumber)) {
            return;
        }
        // Example: pasting "4111-1111 1111 1111 22" yields 18 digits after stripping, which the
        // check below cuts to the first 16.
        String digits = nonDigitPattern.removeNonDigits(s.toString());
        if (digits.length() > 16) {
            digits = digits.substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
        }
        // Split the digits into groups joined by spaces
        formattedNumber = ListJoiner.joinToString(CardNumberFormatter.chunk(digits), " ", null, null, null, 62);
        // Clearing the filters lets the replace write the full spaced string, which a length
        // filter on the Editable could otherwise cut short.
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), formattedNumber, 0, formattedNumber.length());
        // The view model receives only the unspaced digits, never the formatted text shown in the
        // field.
        this.getViewModel().getCardNumber().setValue(digits);
        CardBrand brand = this.getViewModel().getCardValidator().detectBrand(digits);
        // The brand checked here gets a 4-digit CVV limit, and every other brand, including an
        // undetected one, gets 3; onFocusChange reads this maxLength back.
        this.getBinding().cvvLayout.setMaxLength(brand == CardBrand.AMERICAN_EXPRESS ? 4 : 3);
        int cardIcon;
        // Any brand not listed falls back to the generic card icon used at start.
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
            default: {
                cardIcon = R.drawable.ic_card_white;
            }
        }
        this.getBinding().cardNumberLayout.cardBrandIcon.setImageResource(cardIcon);
    }

    /**
     * Does nothing when the box is unchecked; otherwise it launches the save action for paymentKey
     * in the view model's scope, which is tied to the view model rather than to this fragment's
     * view.
     */
    public final void saveCardIfChecked(@NonNull String paymentKey) {
        if (this.getBinding().newCardCbSaveCard.isChecked()) {
            NewCardViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullParameter(paymentKey, "paymentKey");
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveCardAction(viewModel, paymentKey, null), 3);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Checks run only when focus is lost, so errors appear after leaving a field and not while
        // typing.
        if (hasFocus) {
            return;
        }
        // The cast holds because, in onViewCreated, this listener is registered only on EditText
        // fields.
        EditText editText = (EditText) v;
        if (editText.equals(this.getBinding().cardNumberLayout.editText)) {
            String rawText = editText.getText().toString();
            String digits = nonDigitPattern.removeNonDigits(rawText);
            View cardNumberError = this.getBinding().cardNumberError;
            Intrinsics.checkNotNullExpressionValue(cardNumberError, "cardNumberError");
            // The invalid-number error needs at least one digit, so empty text hides it and shows
            // only the empty error set below.
            cardNumberError.setVisibility(!this.getViewModel().getCardValidator().isValidCardNumber(digits) && digits.length() > 0 ? View.VISIBLE : View.GONE);

            View cardNumberEmptyError = this.getBinding().cardNumberTextEmptyError;
            Intrinsics.checkNotNullExpressionValue(cardNumberEmptyError, "cardNumberTextEmptyError");
            cardNumberEmptyError.setVisibility(digits.length() == 0 ? View.VISIBLE : View.GONE);
            // Re-check the CVV only when one has been entered
            if (this.getBinding().cvvLayout.editText.getText().length() > 0) {
                int cvvVisibility;
                View cvvError = this.getBinding().cvvError;
                Intrinsics.checkNotNullExpressionValue(cvvError, "cvvError");
                int currentLength = this.getBinding().cvvLayout.editText.getText().toString().length();
                Integer cvvMaxLength = this.getBinding().cvvLayout.maxLength;
                Intrinsics.checkNotNull(cvvMaxLength);
                // Leaving the card number re-checks an entered CVV against the limit the current
                // brand set; for example, a 3-digit CVV with a 4-digit limit shows the error, and
                // the error stays hidden while the number has no digits.
                if (currentLength != cvvMaxLength && digits.length() > 0) {
                    cvvVisibility = View.VISIBLE;
                } else {
                    cvvVisibility = View.GONE;
                }
                cvvError.setVisibility(cvvVisibility);
                View cvvEmptyError = this.getBinding().cvvTextEmptyError;
                Intrinsics.checkNotNullExpressionValue(cvvEmptyError, "cvvTextEmptyError");
                // Inside this branch the CVV is non-empty, so this line always hides the empty
                // error.
                cvvEmptyError.setVisibility(this.getBinding().cvvLayout.editText.getText().length() == 0 ? View.VISIBLE : View.GONE);
            }

        } else {

            if (editText.equals(this.getBinding().cardHolderLayout.editText)) {
                View cardHolderNameError = this.getBinding().cardHolderNameError;
                Intrinsics.checkNotNullExpressionValue(cardHolderNameError, "cardHolderNameError");
                // The card holder name is checked only for emptiness.
                cardHolderNameError.setVisibility(editText.getText().length() == 0 ? View.VISIBLE : View.GONE);
            } else {

                if (editText.equals(this.getBinding().expiryLayout.editText)) {
                    View expiryError = this.getBinding().newCardEtExpiryError;
                    Intrinsics.checkNotNullExpressionValue(expiryError, "newCardEtExpiryError");
                    String rawText = editText.getText().toString();
                    String expiryDate = rawText;
                    Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
                    int expiryVisibility;
                    // As with the card number, the format error needs non-empty text and leaves
                    // empty text to the separate empty error below.
                    if (!this.getViewModel().getCardValidator().isValidExpiry(expiryDate) && editText.getText().length() > 0) {
                        expiryVisibility = View.VISIBLE;
                    } else {
                        expiryVisibility = View.GONE;
                    }
                    expiryError.setVisibility(expiryVisibility);


                    View expiryEmptyError = this.getBinding().newCardEtExpiryTextEmptyError;
                    Intrinsics.checkNotNullExpressionValue(expiryEmptyError, "newCardEtExpiryTextEmptyError");
                    expiryEmptyError.setVisibility(editText.getText().length() == 0 ? View.VISIBLE : View.GONE);

                } else {

                    if (editText.equals(this.getBinding().cvvLayout.editText)) {
                        View cvvError = this.getBinding().cvvError;
                        Intrinsics.checkNotNullExpressionValue(cvvError, "cvvError");
                        Integer cvvMaxLength = this.getBinding().cvvLayout.maxLength;
                        Intrinsics.checkNotNull(cvvMaxLength);
                        // Text shorter than the brand's limit but not empty shows the error; with
                        // a limit of 4, "123" shows it, while "1234" and "" hide it.
                        int cvvVisibility = editText.getText().toString().length() < cvvMaxLength &&
                                editText.getText().length() > 0 ? View.VISIBLE : View.GONE;
                        cvvError.setVisibility(cvvVisibility);

                        View cvvEmptyError = this.getBinding().cvvTextEmptyError;
                        Intrinsics.checkNotNullExpressionValue(cvvEmptyError, "cvvTextEmptyError");
                        cvvEmptyError.setVisibility(editText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }
}
