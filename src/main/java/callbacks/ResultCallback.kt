/*
 * Turns a page's result bundle into navigation: invoke pulls the JSON text out of the bundle, and
 * showPageOutcome parses it and picks one of three screens, with success taking precedence over
 * pending.
 */
package callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import base.BaseFragment
import com.obremex.obremex_sdk.R
import observers.PaymentOutcomes
import org.json.JSONObject

/**
 * The "WebViewResultRequestKey" result of a screen's 3-D Secure or redirect page ("urlKey", the
 * page's JSON answer), by kind of screen: 6 wallet, 7 PostPay, 8 Tabby, 9 Tamara, 10 EasyPaisa,
 * 11 LorviDex end on the success screen when the answer says "success", on the pending screen
 * when it says "pending", else on the failure screen with its "data.message".
 */
class ResultCallback(private val kind: Int, private val fragment: Fragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // A bundle without urlKey returns early, and kinds outside 6 to 11 fall through with no
        // effect.
        when (kind) {
            // 2 (Home) is the home screen's own kind.
            6, 7, 8, 9, 10, 11 -> showPageOutcome(fragment as BaseFragment<*, *>, bundle.getString("urlKey") ?: return)
        }
    }

    private fun showPageOutcome(fragment: BaseFragment<*, *>, url: String) {
        // Text that is not a JSON object makes this constructor throw JSONException.
        val json = JSONObject(url)
        when {
            // Calling opt and then toString accepts both the boolean true and the string "true";
            // for example, {"success":false,"pending":true} skips this branch and goes to the
            // pending screen.
            json.opt("success")?.toString() == "true" -> fragment.getNavController().navigate(R.id.successFragment)
            json.opt("pending")?.toString() == "true" -> fragment.getNavController()
                .navigate(R.id.global_action_action_pending_fragment, bundleOf("pendingText" to json.optString("data.message")))
            else -> PaymentOutcomes.showError(fragment, json.optString("data.message"))
        }
    }
}
