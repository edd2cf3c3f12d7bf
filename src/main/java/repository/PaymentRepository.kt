/*
 * Groups the gateway calls of several payment methods behind one class. Each call wraps the
 * service call in safeApiCall, so callers receive an ApiResult and branch on ApiSuccess or
 * ApiError. Most methods pass a typed request through, while the tenure and wallet calls build a
 * map of string form fields instead. The class holds only the service, so its calls are
 * independent of each other.
 */
package repository

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.request.PaymentRequest
import transaction.TransactionResult
import payment.PaymentResult
import network.ApiResult
import network.GatewayService
import network.safeApiCall
import request.TransactionInquiryRequest
import app.request.PaymentTokenRequest
import app.requests.OtpVerificationRequest
import app.requests.SouhoolaOptionsPaymentRequest
import app.souhoola.model.SouhoolaTenors
import network.BaseRequest
import souhoola.request.SouhoolaOptionsRequest

/**
 * The SDK's payment calls to the gateway; each gives its result or the error to show.
 */
class PaymentRepository(private val service: GatewayService) {
    /**
     * The service takes the client secret first, the reverse of this method's order, so the
     * arguments are swapped on purpose.
     */
    suspend fun retrieveIntention(publicKey: String, clientSecret: String): ApiResult<RetrieveIntentionResponse> =
        safeApiCall { service.retrieveIntention(clientSecret, publicKey) }

    /** Inquires about the transaction of the request. */
    suspend fun inquireTransaction(request: TransactionInquiryRequest): InquiryResponse = service.inquireTransaction(request.transactionId)

    suspend fun payEasyPaisa(request: EasyPaisaRequest): ApiResult<PaymentResult> =
        safeApiCall { service.payEasyPaisa(request) }

    /** provider is "tabby", "tamara" or "postpay". */
    suspend fun payInstalments(provider: String, request: PaymentRequest): ApiResult<TransactionResult> =
        safeApiCall { service.payInstalments(provider, request) }

    // Souhoola

    /** The Souhoola offer of the request: the customer's first one, or the plans for a down payment. */
    suspend fun load(request: SouhoolaOptionsRequest): ApiResult<SouhoolaTenors> =
        safeApiCall { service.souhoolaOffer(request) }

    /**
     * The plans of an amount ([app.request.PaymentRequest], a [SouhoolaTenors]) or the plan
     * chosen with [SouhoolaOptionsPaymentRequest] (an [options.OptionItem]).
     */
    suspend fun getInstallmentPlans(request: BaseRequest): ApiResult<Any> = safeApiCall {
        // One method serves two requests: a plan choice goes to the choose-plan call, and anything
        // else is cast to the amount request, so any other BaseRequest subtype fails the cast. The
        // result is typed Any, so callers cast it back.
        if (request is SouhoolaOptionsPaymentRequest) service.souhoolaChoosePlan(request)
        else service.souhoolaPlans(request as app.request.PaymentRequest)
    }

    suspend fun paySouhoola(request: PaymentTokenRequest): ApiResult<TransactionResult> =
        safeApiCall { service.paySouhoola(request) }

    suspend fun confirmSouhoolaOtp(request: OtpVerificationRequest): ApiResult<TransactionResult> =
        safeApiCall { service.confirmSouhoolaOtp(request) }

    // Forsa and mobile wallets

    /** The Forsa tenures offered to the customer of a mobile number. */
    suspend fun forsaTenures(paymentToken: String, mobileNumber: String): ApiResult<List<tenure.Tenure?>> =
        safeApiCall { service.forsaTenures(mapOf("payment_token" to paymentToken, "mobile_number" to mobileNumber)) }

    /** Pays with Forsa in a tenure (a null one is left out); an OTP sent to the customer confirms it. */
    suspend fun payForsa(paymentToken: String, mobileNumber: String, tenureId: Int?): ApiResult<TransactionResult> =
        safeApiCall {
            // tenureId?.toString() gives null when there is no tenure, so the map holds a null
            // value under tenure_id; a tenure of 3 is sent as "3".
            service.payForsa(mapOf("payment_token" to paymentToken, "mobile_number" to mobileNumber, "tenure_id" to tenureId?.toString()))
        }

    suspend fun confirmForsaOtp(paymentToken: String, reference: String, otp: String): ApiResult<TransactionResult> =
        safeApiCall { service.confirmForsaOtp(mapOf("payment_token" to paymentToken, "reference" to reference, "otp" to otp)) }

    /**
     * Sends only the token and the mobile number; unlike the calls above, no OTP confirmation in
     * this class follows it.
     */
    suspend fun payWallet(paymentToken: String, mobileNumber: String): ApiResult<PaymentResult> =
        safeApiCall { service.payWallet(mapOf("payment_token" to paymentToken, "mobile_number" to mobileNumber)) }
}
