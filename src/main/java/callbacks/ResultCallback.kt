package callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseFragment
import com.obremex.obremex_sdk.R
import observers.PaymentOutcomes
import org.json.JSONObject

/**
 * The "WebViewResultRequestKey" result of a screen's 3-D Secure page ("urlKey", the page's JSON
 * answer), by kind of screen: 7 PostPay, 8 Tabby, 9 Tamara end on the success screen when the
 * answer says "success", else on the failure screen with its "data.message".
 */
class ResultCallback(private val kind: Int, private val fragment: Fragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        when (kind) {
            // 2 (Home) and 6 (Wallet) are the home and wallet screens' own kinds.
            7, 8, 9 -> showInstalmentOutcome(fragment as BaseFragment<*, *>, bundle.getString("urlKey") ?: return)
        }
    }

    private fun showInstalmentOutcome(fragment: BaseFragment<*, *>, url: String) {
        val json = JSONObject(url)
        if (json.opt("success")?.toString() == "true") {
            fragment.getNavController().navigate(R.id.successFragment)
        } else {
            PaymentOutcomes.showError(fragment, json.optString("data.message"))
        }
    }
}
