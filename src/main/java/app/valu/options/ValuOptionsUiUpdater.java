package app.valu.options;

import android.view.View;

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
                    // Without a positive balance only the no-balance view is shown.
                    if (((Number) fragment.getViewModel().balance.getValue()).doubleValue() <= 0.0) {
                        fragment.getBinding().noBalanceView.setVisibility(View.VISIBLE);
                        fragment.getBinding().statusView.setVisibility(View.GONE);
                    } else {
                        fragment.getBinding().noBalanceView.setVisibility(View.GONE);
                        PaymentStatus status = (PaymentStatus) fragment.getViewModel().paymentStatusFlow.getValue();
                        // The status view is only ever shown here; with a null or disabled status
                        // it keeps whatever visibility it had.
                        if (status != null && status.isEnabled()) {
                            fragment.getBinding().statusView.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            default:
                {
                    // selectedTenure is cleared first, so no tenure of the old list stays chosen
                    // once the list is emptied.
                    ValuOptionsFragment fragment = this.fragment;
                    fragment.getViewModel().selectedTenure.setValue(null);
                    TenureListAdapter adapter = new TenureListAdapter(new ArrayList<>(), fragment.requireContext(),
                            new ValuOptionsAmountHandler(fragment, 1));
                    fragment.getBinding().tenorList.setAdapter(adapter);
                    fragment.getViewModel().inquiredTenures.setValue(null);
                    return;
                }
        }
    }
}
