/*
 * Wraps the gateway calls of one instalment provider's flow, from the customer checks through
 * payment to OTP confirmation. Each call returns an ApiResult through safeApiCall. The class holds
 * only the service, so the order of calls is left to the caller.
 */
package repository

import network.ApiResult
import network.GatewayService
import network.safeApiCall
import payments.PaymentStatus
import transaction.TransactionResult
import valu.request.PayValuRequest
import valu.request.ValuConfirmOtpRequest
import valu.request.ValuEKYCRequest
import valu.request.ValuTenureInquiryRequest
import valu.response.PaymentResultEvent
import valu.response.PaymentStatusResult

/**
 * The valU calls to the gateway; each gives its result or the error to show.
 */
class ValuRepository(private val service: GatewayService) {
    suspend fun requestEkyc(request: ValuEKYCRequest): ApiResult<PaymentStatusResult> =
        safeApiCall { service.valuEkyc(request) }

    suspend fun tenureInquiry(request: ValuTenureInquiryRequest): ApiResult<PaymentResultEvent> =
        safeApiCall { service.valuTenureInquiry(request) }

    /**
     * Looks up the status by payment key alone, with no request body.
     */
    suspend fun verifyPayment(paymentKey: String): ApiResult<PaymentStatus> =
        safeApiCall { service.valuStatus(paymentKey) }

    suspend fun pay(request: PayValuRequest): ApiResult<TransactionResult> =
        safeApiCall { service.payValu(request) }

    suspend fun confirmOtp(request: ValuConfirmOtpRequest): ApiResult<TransactionResult> =
        safeApiCall { service.confirmValuOtp(request) }
}
