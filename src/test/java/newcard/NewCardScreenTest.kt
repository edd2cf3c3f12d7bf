/*
 * Drives the new-card form in a HostSession built from the CARD intention: it types into the
 * fields, presses Pay and checks what the gateway received. It then hosts NewCardEmbeddedView in
 * the SDK activity and follows the activities its CardStateCollector starts for 3-D Secure and for
 * the OmanNet OTP. The pay helper fills NewCardViewModel from Koin and runs PayNewCardAction. Its
 * result state or payment-id state is what the collector is given.
 */
package newcard

import android.view.ViewGroup
import app.newcard.ui.CardStateCollector
import app.payment.RetrieveIntentionResponse
import com.google.gson.Gson
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView
import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity
import com.obremex.obremex_sdk.ui.embedded.three_d_secure.ThreeDSecureWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import response.PaymentIdResponse
import start.HostSession
import java.util.Calendar

/** The new-card screen typed key by key from the channel call's session, and the embedded view's activities. */
@RunWith(RobolectricTestRunner::class)
class NewCardScreenTest {
    /**
     * The last two digits of next year, so the typed expiry lies in the future.
     */
    private val year = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100

    @Test
    fun typedCardIsPaidWithItsExpiryAndCvv() {
        // A 16-digit Visa with a three-digit CVV and a 15-digit American Express with a four-digit
        // one, each paid in a fresh session.
        for ((number, cvv) in listOf("4111111111111111" to "123", "378282246310005" to "1234")) {
            HostSession(CARD).use { s ->
                s.gateway.setOutcome("paid")
                s.type(R.id.cardNumberLayout, number)
                // Month and year are typed as four digits with no separator, yet the gateway
                // receives them as separate expiry_month and expiry_year.
                s.type(R.id.expiryLayout, "12$year")
                s.type(R.id.cvvLayout, cvv)
                s.type(R.id.cardHolderLayout, "A Holder")
                s.click("Pay")
                // Successfull is spelled as the session reply carries it.
                assertEquals("Successfull", s.reply())
                val source = s.gateway.lastCardPayment.getAsJsonObject("source")
                assertEquals(listOf("12", "$year", cvv), listOf("expiry_month", "expiry_year", "cvn").map { source.get(it).asString })
            }
        }
    }

    @Test
    fun emptyFormsPayShowsItsErrorsAndSendsNothing() {
        HostSession(CARD).use { s ->
            s.click("Pay")
            // s.view throws when its text is missing, so these two lines assert that both errors
            // are shown.
            s.view("Enter the card number.")
            s.view("Enter the expiry date.")
            // settle staying false shows that no card payment reached the gateway.
            assertFalse(s.settle { s.gateway.lastCardPayment != null })
        }
    }

    /**
     * As the embedded view's collector starts them from its host, once the view is taken out of the host's layout and put
     * back and a number is typed: 3-D Secure, then OmanNet's OTP (a known and an unknown payment).
     */
    @Test
    fun embeddedViewsActivitiesFinishWithTheirResults() {
        HostSession(CARD).use { s ->
            val view = NewCardEmbeddedView(s.sdk, null)
            view.setPaymentData(Gson().fromJson(CARD, RetrieveIntentionResponse::class.java).paymentMethods.single())
            val number = view.binding!!.cardNumber
            // After it is attached, detached and attached again, the view must still work: the
            // typed number still reaches its view model.
            s.sdk.addContentView(view, ViewGroup.LayoutParams(-1, -2))
            (view.parent as ViewGroup).removeView(view)
            s.sdk.addContentView(view, ViewGroup.LayoutParams(-1, -2))
            s.type(number, "4111111111111111")
            assertEquals("4111111111111111", view.viewModel?.lastCardNumber)
            s.gateway.setOutcome("3ds")
            // With the 3ds outcome, the payment's result state leads the collector to start the
            // 3-D Secure activity for a result from the SDK activity.
            runBlocking { CardStateCollector(view, 3).emit(pay("4111111111111111").resultState.value) }
            val secure = Robolectric.buildActivity(ThreeDSecureWebViewActivity::class.java, shadowOf(s.sdk).nextStartedActivityForResult.intent).setup().get()
            val web = secure.binding.threeDSecureWebView
            // A page start on the gateway's post_pay URL with success=true finishes the activity
            // with RESULT_OK, which is -1.
            shadowOf(web).webViewClient.onPageStarted(web, s.gateway.baseUrl() + "post_pay?success=true", null)
            assertTrue(secure.isFinishing)
            assertEquals(-1, shadowOf(secure).resultCode)

            s.gateway.setOutcome("paid")
            val unknown = Gson().fromJson("""{"payment_id":"omn-unknown"}""", PaymentIdResponse::class.java)
            // The payment id of a real payment with an OmanNet-prefixed card finishes the OTP
            // activity with 10001; an id the gateway never issued finishes it with 10002.
            for ((payment, resultCode) in listOf(pay("4047471234567890").paymentIdState.value to 10001, unknown to 10002)) {
                runBlocking { CardStateCollector(view, 2).emit(payment) }
                val otp = Robolectric.buildActivity(OmanNetOtpVerificationActivity::class.java, shadowOf(s.sdk).nextStartedActivityForResult.intent).setup().get()
                s.type(otp.binding.otpView, "1234")
                s.settle { otp.isFinishing }
                assertEquals(resultCode, shadowOf(otp).resultCode)
            }
        }
    }

    /** Pays a card through the new-card view model, as the embedded view's card is paid. */
    private fun pay(number: String) = GlobalContext.get().get<NewCardViewModel>().apply {
        // The fields are set straight on the view model and paid with CARD's key-7. The model is
        // returned so callers can read its states.
        cardNumber.value = number
        cardHolderName.value = "A Holder"
        expiryDate.value = "12/$year"
        cvv.value = "123"
        runBlocking { PayNewCardAction(this@apply, "key-7", -1, null).invoke(this) }
    }

    private companion object {
        /**
         * One EGP card method, key-7, and no saved cards; the embedded view takes its method from
         * this same JSON.
         */
        const val CARD = """{"intentionDetail":{"amount":15000,"currency":"EGP"},
            "paymentMethods":[{"currency":"EGP","id":"7","name":"card","alias":"Card","key":"key-7","integrationId":"int-7","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
            "savedCards":[]}"""
    }
}
