package app.binding;

import androidx.databinding.ViewDataBinding;
import easypaisa.EasyPaisaViewModel;
import flow.MutableStateField;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Pushes edits from an included input field back into the EasyPaisa view model.
 */
public final class InputSyncListener extends ViewDataBinding.PropertyChangedInverseListener {

    public final int index;
    public final EasyPaisaBinding owner;

    public InputSyncListener(EasyPaisaBinding binding, int i) {
        super(62);
        this.index = i;
        this.owner = binding;
    }

    // Copies the text of one input field into the matching view model state
    @Override
    public final void onChange() {
        // Index 0 syncs the national ID field. Any other index syncs the mobile field.
        switch (this.index) {
            case 0: {
                EasyPaisaBindingBase easyPaisaBindingBase = this.owner;
                MutableStateFlow<String> textState = easyPaisaBindingBase.nationalIdInput.mText;
                EasyPaisaViewModel easyPaisaViewModel = easyPaisaBindingBase.viewModel;
                // Does nothing while the view model or its state is unset, so edits made before
                // binding are not copied.
                if (easyPaisaViewModel != null) {
                    MutableStateField<String> nationalIdState = easyPaisaViewModel.nationalIdState;
                    if (nationalIdState != null) {
                        nationalIdState.setValue(textState.getValue());
                    }
                }
                return;
            }
            default: {
                EasyPaisaBindingBase easyPaisaBindingBase = this.owner;
                MutableStateFlow<String> textState = easyPaisaBindingBase.mobileInput.mText;
                EasyPaisaViewModel easyPaisaViewModel = easyPaisaBindingBase.viewModel;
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
