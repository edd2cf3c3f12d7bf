/*
 * Forwards a click to the home fragment's view model, together with the fragment's activity.
 */
package listeners;

import android.view.View;

import com.obremex.obremex_sdk.ui.home.HomeFragment;

/** The home screen's Google Pay button: pays the session's amount with Google Pay. */
public final class GooglePayClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public GooglePayClickListener(int kind, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The amount is read at click time, so the latest session data is used.
        this.fragment.getViewModel().startPayment(this.fragment.requireActivity(), this.fragment.getSessionData().amount);
    }
}
