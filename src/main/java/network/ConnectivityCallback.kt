/*
 * Only onLost is handled, and only for kind 1. Regaining the network calls nothing here, so the
 * message stays.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity

/**
 * Follows the network for a screen. Kind 1, the 3-D Secure activity: losing the network shows the
 * internet message in place of the page.
 */
class ConnectivityCallback(private val kind: Int, private val host: Any) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        if (kind == 1) {
            val activity = host as ThreeDSecureWebViewActivity
            // Network callbacks arrive off the main thread, so the view change is posted to the UI
            // thread.
            activity.runOnUiThread { activity.showError(activity.getString(R.string.please_check_your_internet)) }
        }
    }
}
