/*
 * Wraps each card payment endpoint of the gateway service. Every call goes through safeApiCall,
 * which yields an ApiResult that callers branch on as success or error. The class holds only the
 * service, so the calls share no state.
 */
package repository

import app.payment.SavedCard
import network.ApiResult
import network.GatewayService
import network.safeApiCall
import payment.request.OmanNetConfirmOtpRequest
import payment.request.PayCardRequest
import payment.request.PaySavedCardRequest
import payment.request.SaveCardRequest
import response.PaymentIdResponse
import response.PaymentResponse
import transaction.TransactionResult

/**
 * The card payment calls to the gateway: new card, saved card, OmanNet card and its OTP, save card.
 */
class PayCardRepository(private val service: GatewayService) {
    suspend fun payCard(request: PayCardRequest): ApiResult<TransactionResult> =
        safeApiCall { service.payCard(request) }

    suspend fun paySavedCard(request: PaySavedCardRequest): ApiResult<TransactionResult> =
        safeApiCall { service.paySavedCard(request) }

    suspend fun payOmanNet(request: PayCardRequest): ApiResult<PaymentIdResponse> =
        safeApiCall { service.payOmanNet(request) }

    suspend fun confirmOmanNetOtp(request: OmanNetConfirmOtpRequest): ApiResult<PaymentResponse> =
        safeApiCall { service.confirmOmanNetOtp(request) }

    /**
     * The payment key travels as its own argument, next to the request body.
     */
    suspend fun saveCard(paymentKey: String, request: SaveCardRequest): ApiResult<SavedCard> =
        safeApiCall { service.saveCard(paymentKey, request) }
}
