package repository

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.request.PaymentRequest
import app.transaction.TransactionResult
import payment.PaymentResult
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

    suspend fun payEasyPaisa(request: EasyPaisaRequest): ApiResult<PaymentResult> =
        safeApiCall { service.payEasyPaisa(request) }

    /** provider is "tabby", "tamara" or "postpay". */
    suspend fun payInstalments(provider: String, request: PaymentRequest): ApiResult<TransactionResult> =
        safeApiCall { service.payInstalments(provider, request) }
}
