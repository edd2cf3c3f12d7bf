package app.listeners;

import androidx.databinding.InverseBindingListener;

import adapters.BindingAdapters;

import app.binding.TabbyBinding;

import tabby.TabbyViewModel;

/**
 * The text watcher of a binding's plain input: after each change, kind 7 copies the Tabby
 * screen's mobile number into its view model.
 */
public final class OnTextChangedListener implements InverseBindingListener {
    public final int kind;
    public final TabbyBinding binding;

    public OnTextChangedListener(int kind, TabbyBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Nothing is copied before the view model is bound.
        TabbyViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            viewModel.mobileNumberState.setValue(BindingAdapters.getTextString(this.binding.mobileNumberInput));
        }
    }
}
