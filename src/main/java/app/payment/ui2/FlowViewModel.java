package app.payment.ui2;

import R7.K_2;
import R7.O_2;

import app.ui.base.ViewModelBase;

public final class FlowViewModel extends ViewModelBase {
    /**
     * Seeded with null; nothing in this class assigns another value.
     */
    public final O_2 state = K_2.c(null);
}
