package network

import app.payment.InquiryResponse
import app.payment.RetrieveIntentionResponse
import app.payment.SavedCard
import payment.request.OmanNetConfirmOtpRequest
import payment.request.PayCardRequest
import payment.request.PaySavedCardRequest
import payment.request.SaveCardRequest
import response.PaymentIdResponse
import response.PaymentResponse

import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.request.PaymentRequest
import payment.PaymentResult

import payments.PaymentStatus
import valu.request.PayValuRequest
import valu.request.ValuConfirmOtpRequest
import valu.request.ValuEKYCRequest
import valu.request.ValuTenureInquiryRequest
import valu.response.PaymentResultEvent
import valu.response.PaymentStatusResult
import app.request.PaymentRequest as InstallmentPlansRequest
import app.request.PaymentTokenRequest
import app.requests.OtpVerificationRequest
import app.requests.SouhoolaOptionsPaymentRequest
import app.souhoola.model.SouhoolaTenors
import options.OptionItem
import souhoola.request.SouhoolaOptionsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import transaction.TransactionResult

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

    /** Pays with a new card (source subtype CARD). */
    @POST("payments")
    suspend fun payCard(@Body request: PayCardRequest): TransactionResult

    /** Pays with a saved card (source subtype TOKEN). */
    @POST("payments")
    suspend fun paySavedCard(@Body request: PaySavedCardRequest): TransactionResult

    /** Starts an OmanNet card payment (source subtype OMANNET); its OTP confirms it. */
    @POST("payments")
    suspend fun payOmanNet(@Body request: PayCardRequest): PaymentIdResponse

    /** Confirms an OmanNet payment with the OTP the card holder received. */
    @POST("payments/omannet/otp")
    suspend fun confirmOmanNetOtp(@Body request: OmanNetConfirmOtpRequest): PaymentResponse

    /** Saves a card for the merchant of the payment method's key. */
    @POST("cards")
    suspend fun saveCard(
        @Query("payment_token") paymentToken: String,
        @Body request: SaveCardRequest,
    ): SavedCard

    /** Pays with EasyPaisa (mobile account and national id). */
    @POST("payments/easypaisa")
    suspend fun payEasyPaisa(@Body request: EasyPaisaRequest): PaymentResult

    /** Pays with a LorviDex (JazzCash) wallet: payment_token, mobile_number and otp. */
    @POST("payments/jazzcash")
    suspend fun payJazzCash(@Body request: Map<String, String>): PaymentResult

    /** Pays in instalments with the named provider (tabby, tamara, postpay). */
    @POST("payments/{provider}")
    suspend fun payInstalments(@Path("provider") provider: String, @Body request: PaymentRequest): TransactionResult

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

    // Souhoola: offer, plans, plan choice, payment and its OTP.

    /** The customer's Souhoola offer (with a mobile number) or its plans for a down payment. */
    @POST("souhoola/offer")
    suspend fun souhoolaOffer(@Body request: SouhoolaOptionsRequest): SouhoolaTenors

    /** The Souhoola installment plans of an amount. */
    @POST("souhoola/plans")
    suspend fun souhoolaPlans(@Body request: InstallmentPlansRequest): SouhoolaTenors

    /** Chooses a Souhoola plan; the answer is the plan the gateway keeps for the payment. */
    @POST("souhoola/plan")
    suspend fun souhoolaChoosePlan(@Body request: SouhoolaOptionsPaymentRequest): OptionItem

    /** Pays with the chosen Souhoola plan; an OTP sent to the customer confirms it. */
    @POST("souhoola/pay")
    suspend fun paySouhoola(@Body request: PaymentTokenRequest): TransactionResult

    /** Confirms a Souhoola payment with the customer's OTP. */
    @POST("souhoola/otp")
    suspend fun confirmSouhoolaOtp(@Body request: OtpVerificationRequest): TransactionResult

    // Premium card installments (tenures, payment, OTP) and bank installments.

    /** The Premium tenures of the payment method key. */
    @GET("premium/tenures/{key}")
    suspend fun premiumTenures(@Path("key") paymentKey: String): app.premium.data.TenuresPremiumResponse

    /** Pays with a Premium card: payment_token, card_number, code and tenure; an OTP confirms it. */
    @POST("premium/pay")
    suspend fun payPremium(@Body request: Map<String, String>): app.premium.data.PayPremiumResponse

    /** Confirms a Premium payment: payment_token, transaction_id and otp. */
    @POST("premium/otp")
    suspend fun confirmPremiumOtp(@Body request: Map<String, String>): app.premium.data.OtpVerifyPremiumResponse

    /** The bank installment tenures of the payment method key. */
    @GET("bank-installments/{key}")
    suspend fun bankInstallments(@Path("key") paymentKey: String): List<app.tenure.InstallmentOption>

    // Forsa (tenures, payment, OTP) and mobile wallets.

    /** The Forsa tenures of a customer: payment_token and mobile_number. */
    @POST("forsa/tenures")
    suspend fun forsaTenures(@Body request: Map<String, String>): List<tenure.Tenure?>

    /** Pays with Forsa: payment_token, mobile_number and tenure_id; an OTP confirms it. */
    @POST("forsa/pay")
    suspend fun payForsa(@Body request: Map<String, String?>): TransactionResult

    /** Confirms a Forsa payment: payment_token, reference and otp. */
    @POST("forsa/otp")
    suspend fun confirmForsaOtp(@Body request: Map<String, String>): TransactionResult

    /** Pays with the mobile wallet of payment_token's mobile_number; the wallet's page finishes it. */
    @POST("payments/wallet")
    suspend fun payWallet(@Body request: Map<String, String>): PaymentResult
}
