/*
 * Inverse-binding listener that writes the text of one of the EasyPaisa binding's input includes
 * back into the view model's matching state field. The index given at construction chooses which
 * input and which field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import easypaisa.EasyPaisaViewModel;
import flow.MutableStateField;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InputSyncListener extends ViewDataBinding.PropertyChangedInverseListener {

    public final int index;
    public final EasyPaisaBinding owner;

    /**
     * The owner binding supplies the input include and the current view model each time onChange
     * runs, so a view model set later is still picked up.
     */
    public InputSyncListener(EasyPaisaBinding binding, int index) {
        super(62);
        this.index = index;
        this.owner = binding;
    }

    // Copies the text of one input field into the matching view model state
    @Override
    public final void onChange() {
        // Index 0 handles the national ID, and any other index, such as the 1 used by
        // mobileListener, takes the mobile branch. When there is no view model or no state field,
        // nothing is written.
        switch (this.index) {
            case 0: {
                EasyPaisaBindingBase binding = this.owner;
                MutableStateFlow<String> textState = binding.nationalIdInput.mText;
                EasyPaisaViewModel easyPaisaViewModel = binding.viewModel;
                if (easyPaisaViewModel != null) {
                    MutableStateField<String> nationalIdState = easyPaisaViewModel.nationalIdState;
                    if (nationalIdState != null) {
                        nationalIdState.setValue(textState.getValue());
                    }
                }
                return;
            }
            default: {
                EasyPaisaBindingBase binding = this.owner;
                MutableStateFlow<String> textState = binding.mobileInput.mText;
                EasyPaisaViewModel easyPaisaViewModel = binding.viewModel;
                if (easyPaisaViewModel != null) {
                    MutableStateField<String> mobileNumberState = easyPaisaViewModel.mobileNumberState;
                    if (mobileNumberState != null) {
                        mobileNumberState.setValue(textState.getValue());
                    }
                }
                return;
            }
        }
    }
}
