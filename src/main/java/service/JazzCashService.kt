/*
 * Sends one wallet payment as a form map through safeApiCall, so callers get an ApiResult. The OTP
 * must already be in hand, since it goes with the payment call itself.
 */
package service

import network.ApiResult
import network.GatewayService
import network.safeApiCall
import payment.PaymentResult

/**
 * The LorviDex (JazzCash) wallet's calls to the gateway.
 */
class JazzCashService(private val gateway: GatewayService) {
    /** Pays with the wallet of [mobileNumber], authorised by the [otp] the wallet sent. */
    suspend fun pay(paymentToken: String, mobileNumber: String, otp: String): ApiResult<PaymentResult> =
        safeApiCall {
            gateway.payJazzCash(mapOf("payment_token" to paymentToken, "mobile_number" to mobileNumber, "otp" to otp))
        }
}
