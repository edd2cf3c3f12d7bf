package network

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import retrofit2.http.GET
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
}
