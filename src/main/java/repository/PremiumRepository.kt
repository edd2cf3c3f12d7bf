/*
 * Exposes the gateway calls of the installment card flow, each through safeApiCall so callers get
 * an ApiResult. The payment and OTP calls send maps of string form fields. The id in pay's answer
 * is what the OTP screen later passes to confirmOtp as the transaction id.
 */
package repository

import app.premium.data.OtpVerifyPremiumResponse
import app.premium.data.PayPremiumResponse
import app.premium.data.TenuresPremiumResponse
import app.tenure.InstallmentOption
import network.ApiResult
import network.GatewayService
import network.safeApiCall

/** The Premium card and bank installment calls to the gateway. */
class PremiumRepository(private val service: GatewayService) {
    suspend fun tenures(paymentToken: String): ApiResult<TenuresPremiumResponse> =
        safeApiCall { service.premiumTenures(paymentToken) }

    suspend fun pay(paymentToken: String, cardNumber: String, code: String, tenure: Int): ApiResult<PayPremiumResponse> =
        safeApiCall {
            // All values travel as strings, so a tenure of 12 is sent as "12".
            service.payPremium(mapOf("payment_token" to paymentToken, "card_number" to cardNumber, "code" to code, "tenure" to tenure.toString()))
        }

    suspend fun confirmOtp(paymentToken: String, transactionId: String, otp: String): ApiResult<OtpVerifyPremiumResponse> =
        safeApiCall { service.confirmPremiumOtp(mapOf("payment_token" to paymentToken, "transaction_id" to transactionId, "otp" to otp)) }

    suspend fun bankInstallments(paymentToken: String): ApiResult<List<InstallmentOption>> =
        safeApiCall { service.bankInstallments(paymentToken) }
}
