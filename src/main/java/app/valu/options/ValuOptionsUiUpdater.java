package app.valu.options;

import app.binding.ValuOptionsBinding;

import app.ui.base.BaseBindingFragment;

import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment;

import java.util.ArrayList;

import payments.PaymentStatus;

/**
 * Mode 0 sets the balance and status views; any other mode resets the tenure selection.
 */
public final class ValuOptionsUiUpdater implements Runnable {
    public final ValuOptionsFragment fragment;
    public final int mode;

    public ValuOptionsUiUpdater(ValuOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    BaseBindingFragment baseFragment = fragment;
                    // Without a positive balance only the no-balance view is shown.
                    if (((Number) ((ValuOptionsViewModel) baseFragment.getViewModel()).balance.getValue()).doubleValue() <= 0.0) {
                        ((ValuOptionsBinding) baseFragment.getBinding()).noBalanceView.setVisibility(0);
                        ((ValuOptionsBinding) baseFragment.getBinding()).statusView.setVisibility(8);
                    } else {
                        ((ValuOptionsBinding) baseFragment.getBinding()).noBalanceView.setVisibility(8);
                        PaymentStatus status = (PaymentStatus) ((ValuOptionsViewModel) baseFragment.getViewModel()).errorFlow.getValue();
                        // The status view is only ever shown here; with a null or disabled status
                        // it keeps whatever visibility it had. 0 and 8 are View.VISIBLE and
                        // View.GONE.
                        if (status != null && status.isEnabled()) {
                            ((ValuOptionsBinding) baseFragment.getBinding()).statusView.setVisibility(0);
                        }
                    }
                    return;
                }
            default:
                {
                    // clickEvents is cleared first so the new adapter's handler, which only stores
                    // an event while the field is null, can record the next one.
                    ValuOptionsFragment fragment = this.fragment;
                    ((ValuOptionsViewModel) fragment.getViewModel()).clickEvents.setValue(null);
                    TenureListAdapter adapter = new TenureListAdapter(new ArrayList<>(), fragment.requireContext(),
                            new ValuOptionsAmountHandler(fragment, 1));
                    ((ValuOptionsBinding) fragment.getBinding()).tenorList.setAdapter(adapter);
                    ((ValuOptionsViewModel) fragment.getViewModel()).selectedMethod.setValue(null);
                    return;
                }
        }
    }
}
