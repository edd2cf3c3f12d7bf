package repository

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import network.ApiResult
import network.GatewayService
import network.safeApiCall
import request.ApiRequest

/**
 * The SDK's payment calls to the gateway; each gives its result or the error to show.
 */
class PaymentRepository(private val service: GatewayService) {
    suspend fun retrieveIntention(publicKey: String, clientSecret: String): ApiResult<RetrieveIntentionResponse> =
        safeApiCall { service.retrieveIntention(clientSecret, publicKey) }

    /** Inquires about the transaction of the request. */
    suspend fun send(request: ApiRequest): InquiryResponse = service.inquireTransaction(request.transactionId)
}
