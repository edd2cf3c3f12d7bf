package repository

import app.payment.RetrieveIntentionResponse
import network.ApiResult
import network.GatewayService
import network.safeApiCall

/**
 * The SDK's payment calls to the gateway; each gives its result or the error to show.
 */
class PaymentRepository(private val service: GatewayService) {
    suspend fun retrieveIntention(publicKey: String, clientSecret: String): ApiResult<RetrieveIntentionResponse> =
        safeApiCall { service.retrieveIntention(clientSecret, publicKey) }
}
