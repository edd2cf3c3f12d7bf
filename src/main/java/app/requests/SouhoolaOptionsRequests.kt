package app.requests

import com.google.gson.annotations.SerializedName
import network.BaseRequest

/** Chooses one of the Souhoola installment plans for the payment method's key. */
data class SouhoolaOptionsPaymentRequest(
    @SerializedName("payment_token") val paymentToken: String,
    @SerializedName("plan_id") val planId: Int,
) : BaseRequest()

/** The OTP the customer received. */
data class OtpCode(@SerializedName("otp") val otp: String)

/** Confirms a Souhoola payment with the customer's OTP. */
data class OtpVerificationRequest(
    @SerializedName("payment_token") val paymentToken: String,
    @SerializedName("code") val code: OtpCode,
) : BaseRequest()
