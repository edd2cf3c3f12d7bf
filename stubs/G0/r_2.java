package G0;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for androidx.databinding's ViewDataBindingKtx under its R8 name: a registers the flow
 * that a binding's field observes.
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean a(ViewDataBinding binding, int localFieldId, Flow flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
