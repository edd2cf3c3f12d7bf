/*
 * Turns a result Bundle posted to the new-card screen into navigation to the success, pending or
 * failure screen. Mode 0 carries the gateway's JSON as text. Mode 1 carries either a failure
 * message or a Gson-serialized PaymentResponse, whose body is decoded before it is parsed.
 */
package newcard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardFragment
import decoder.JsonDecoder
import org.json.JSONObject
import response.PaymentResponse

/**
 * Ends the new-card payment with the result of its 3-D Secure page (mode 0, "urlKey") or of its
 * OmanNet OTP screen (mode 1, "failMessageKey" or "responseKey"): success, pending or fail.
 */
class NewCardResultCallback(private val fragment: NewCardFragment, private val mode: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val navController = fragment.getNavController()
        if (mode == 0) {
            // A Bundle without "urlKey" returns without navigating anywhere.
            val url = bundle.getString("urlKey") ?: return
            val json = JSONObject(url)
            // The value is compared as text, so a JSON true and a string "true" both count as
            // success.
            if (json.get("success").toString() == "true") {
                // Mode 0 always passes paidAmount 0 and the raw JSON text as payResponse.
                navController.navigate(R.id.action_card_to_success, bundleOf("paidAmount" to 0, "payResponse" to url))
            } else {
                navController.navigate(R.id.action_card_to_fail, bundleOf("errorText" to json.optString("data.message")))
            }
            return
        }
        // A failure message wins over any response in the same Bundle.
        if (bundle.containsKey("failMessageKey")) {
            navController.navigate(R.id.action_card_to_fail, bundleOf("errorText" to bundle.getString("failMessageKey")))
            return
        }
        // OtpStateCollector writes this key with Gson().toJson, so it is read back with Gson into
        // the same type.
        val response = Gson().fromJson(bundle.getString("responseKey"), PaymentResponse::class.java)
        val json = JSONObject(JsonDecoder.decode(response.body!!))
        when {
            // Success is tested before pending, so a body with both set to true goes to the
            // success screen.
            json.get("success").toString() == "true" ->
                navController.navigate(R.id.action_card_to_success, bundleOf("paidAmount" to 0, "payResponse" to response.body))
            // A null message falls back to the localized payment_pending text.
            json.get("pending").toString() == "true" -> navController.navigate(
                R.id.action_card_to_pending,
                bundleOf("pendingText" to (response.message ?: fragment.getString(R.string.payment_pending))),
            )
            else -> navController.navigate(R.id.action_card_to_fail, bundleOf("errorText" to response.message))
        }
    }
}
