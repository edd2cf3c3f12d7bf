package souhoola.request

import com.google.gson.annotations.SerializedName
import network.BaseRequest

/**
 * Asks for the Souhoola offer of the payment method's key: its plans for the down payment, or,
 * with the customer's mobile number, the customer's first offer.
 */
data class SouhoolaOptionsRequest @JvmOverloads constructor(
    @SerializedName("payment_token") val paymentToken: String,
    @SerializedName("down_payment") val downPayment: Int,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
) : BaseRequest()
