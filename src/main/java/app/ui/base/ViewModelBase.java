package app.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * The base of the SDK's view models.
 */
public abstract class ViewModelBase extends ViewModel {
}
