/*
 * Gives a view model one public, writable state flow.
 */
package app.payment.home;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.base.ViewModelBase;

public final class FlowViewModel extends ViewModelBase {
    /**
     * Starts as null, so collectors must handle null before any value is set.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
