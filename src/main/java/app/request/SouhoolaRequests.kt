package app.request

import com.google.gson.annotations.SerializedName
import network.BaseRequest

/** Asks for the Souhoola installment plans of an amount (minor units) in a currency. */
data class PaymentRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String,
) : BaseRequest()

/** Pays the chosen Souhoola plan of the payment method's key; an OTP confirms it. */
data class PaymentTokenRequest(@SerializedName("payment_token") val paymentToken: String) : BaseRequest()
