/*
 * Pushes text from an included input layout into a view model flow after a two-way binding change.
 * The switchId picks which binding class the target is cast to and which pair of fields is copied:
 * 0 post-pay, 1 premium card number, 2 Souhoola amount, 3 Tabby e-mail, and any other value Tamara
 * e-mail. Each branch writes the source mText value into the view model field only when both the
 * view model and that field are non-null.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import flow.MutableStateField;
import kotlinx.coroutines.flow.MutableStateFlow;
import postpay.PostPayViewModel;
import premium.PremiumViewModel;
import app.souhoola.options.SouhoolaOptionsViewModel;
import tabby.TabbyViewModel;
import app.payment.tamara.EmailValidationViewModel;

public final class ObserverCallback extends ViewDataBinding.PropertyChangedInverseListener {

    public final ViewDataBinding target;
    /**
     * Must agree with the runtime class of target; a mismatch fails the cast in onChange with a
     * ClassCastException.
     */
    public final int switchId;

    public ObserverCallback(ViewDataBinding binding, int switchId) {
        // 62 is the property id handed to the PropertyChangedInverseListener base class.
        super(62);
        this.switchId = switchId;
        this.target = binding;
    }

    @Override
    public final void onChange() {
        switch (switchId) {
            case 0: {
                BasePostPayBinding postPayBinding = (PostPayBindingImpl) target;
                MutableStateField sourceField = postPayBinding.emailLayout.mText;
                PostPayViewModel viewModel = postPayBinding.viewModel;
                if (viewModel == null) return;
                MutableStateField targetField = viewModel.phoneFlow;
                if (targetField == null) return;
                // The cast expects a String value, and it is read only after both null checks
                // pass.
                String fieldValue = (String) sourceField.getValue();
                targetField.setValue(fieldValue);
                return;
            }
            case 1: {
                PremiumFragmentBinding premiumBinding = (PremiumFragmentBinding) target;
                MutableStateFlow sourceField = premiumBinding.cardNumberInput.mText;
                PremiumViewModel viewModel = premiumBinding.viewModel;
                // A change made before the view model is set is dropped.
                if (viewModel == null) return;
                MutableStateFlow targetField = viewModel.cardNumber;
                if (targetField == null) return;
                String fieldValue = (String) sourceField.getValue();
                targetField.setValue(fieldValue);
                return;
            }
            case 2: {
                // The cast is to the concrete binding class, so only a
                // FragmentSouhoolaOptionsBinding target passes.
                FragmentSouhoolaOptionsBindingBase optionsBinding = (FragmentSouhoolaOptionsBinding) target;
                MutableStateFlow sourceField = optionsBinding.mInputField.mText;
                SouhoolaOptionsViewModel viewModel = optionsBinding.mViewModel;
                if (viewModel == null) return;
                MutableStateFlow targetField = viewModel.amount;
                if (targetField == null) return;
                String fieldValue = (String) sourceField.getValue();
                targetField.setValue(fieldValue);
                return;
            }
            case 3: {
                TabbyBindingBase tabbyBinding = (TabbyBinding) target;
                MutableStateFlow sourceField = tabbyBinding.emailInput.mText;
                TabbyViewModel viewModel = tabbyBinding.viewModel;
                if (viewModel == null) return;
                MutableStateField targetField = viewModel.emailState;
                if (targetField == null) return;
                String fieldValue = (String) sourceField.getValue();
                targetField.setValue(fieldValue);
                return;
            }
            // Catches every switchId other than 0 to 3, so an unexpected id is handled as the
            // Tamara binding.
            default: {
                TamaraBindingBase tamaraBinding = (TamaraFragmentBinding) target;
                MutableStateFlow sourceField = tamaraBinding.emailInput.mText;
                EmailValidationViewModel viewModel = tamaraBinding.viewModel;
                if (viewModel == null) return;
                MutableStateFlow targetField = viewModel.emailFlow;
                if (targetField == null) return;
                String fieldValue = (String) sourceField.getValue();
                targetField.setValue(fieldValue);
                return;
            }
        }
    }
}
