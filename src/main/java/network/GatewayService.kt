package network

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import payments.PaymentStatus
import transactions.TransactionResult
import valu.request.PayValuRequest
import valu.request.ValuConfirmOtpRequest
import valu.request.ValuEKYCRequest
import valu.request.ValuTenureInquiryRequest
import valu.response.PaymentResultEvent
import valu.response.PaymentStatusResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment gateway's HTTP API, relative to the gateway base URL.
 */
interface GatewayService {
    /** The payment intention that a client secret names, for the merchant's public key. */
    @GET("intentions/{clientSecret}")
    suspend fun retrieveIntention(
        @Path("clientSecret") clientSecret: String,
        @Query("public_key") publicKey: String,
    ): RetrieveIntentionResponse

    /** The state of a transaction. */
    @GET("transactions/{id}")
    suspend fun inquireTransaction(@Path("id") transactionId: Int): InquiryResponse

    // valU: eKYC, tenure inquiry, payment check, payment and its OTP.

    /** Starts the valU eKYC of a customer. */
    @POST("valu/ekyc")
    suspend fun valuEkyc(@Body request: ValuEKYCRequest): PaymentStatusResult

    /** The tenures a valU customer may pay the order in. */
    @POST("valu/tenures")
    suspend fun valuTenureInquiry(@Body request: ValuTenureInquiryRequest): PaymentResultEvent

    /** Whether valU payments are open for the payment method key. */
    @GET("valu/status/{key}")
    suspend fun valuStatus(@Path("key") paymentKey: String): PaymentStatus

    /** Pays with valU in the chosen tenure. */
    @POST("valu/pay")
    suspend fun payValu(@Body request: PayValuRequest): TransactionResult

    /** Confirms a valU payment with the OTP sent to the customer. */
    @POST("valu/otp")
    suspend fun confirmValuOtp(@Body request: ValuConfirmOtpRequest): TransactionResult
}
