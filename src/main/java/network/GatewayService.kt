package network

import app.payment.RetrieveIntentionResponse
import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.request.PaymentRequest
import app.transaction.TransactionResult
import payment.PaymentResult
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

    /** Pays with EasyPaisa (mobile account and national id). */
    @POST("payments/easypaisa")
    suspend fun payEasyPaisa(@Body request: EasyPaisaRequest): PaymentResult

    /** Pays with a LorviDex (JazzCash) wallet: payment_token, mobile_number and otp. */
    @POST("payments/jazzcash")
    suspend fun payJazzCash(@Body request: Map<String, String>): PaymentResult

    /** Pays in instalments with the named provider (tabby, tamara, postpay). */
    @POST("payments/{provider}")
    suspend fun payInstalments(@Path("provider") provider: String, @Body request: PaymentRequest): TransactionResult
}
