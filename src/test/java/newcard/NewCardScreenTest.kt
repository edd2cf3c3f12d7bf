package newcard

import com.obremex.obremex_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.HostSession
import java.util.Calendar

/** The new-card screen typed key by key from the channel call's session. */
@RunWith(RobolectricTestRunner::class)
class NewCardScreenTest {
    private val year = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100

    @Test
    fun typedCardIsPaidWithItsExpiryAndCvv() {
        for ((number, cvv) in listOf("4111111111111111" to "123", "378282246310005" to "1234")) {
            HostSession(CARD).use { s ->
                s.gateway.setOutcome("paid")
                s.type(R.id.cardNumberLayout, number)
                s.type(R.id.expiryLayout, "12$year")
                s.type(R.id.cvvLayout, cvv)
                s.type(R.id.cardHolderLayout, "A Holder")
                s.click("Pay")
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
            s.view("Enter the card number.")
            s.view("Enter the expiry date.")
            assertFalse(s.settle { s.gateway.lastCardPayment != null })
        }
    }

    private companion object {
        const val CARD = """{"intentionDetail":{"amount":15000,"currency":"EGP"},
            "paymentMethods":[{"currency":"EGP","id":"7","name":"card","alias":"Card","key":"key-7","integrationId":"int-7","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
            "savedCards":[]}"""
    }
}
