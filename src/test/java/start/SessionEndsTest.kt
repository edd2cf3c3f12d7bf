/*
 * Runs whole payment sessions through HostSession, each for an intention of 150000 minor units
 * with one payment method. Each test checks what the host gets on the channel or which screen
 * stays. The gateway's outcome is set before the step it answers; input is typed and tapped as a
 * user would, and reply waits for the channel result. Redirect methods share pageEnds: the payment
 * answer sends the session to a page on the gateway, and the page's return address is then
 * reported to the web view. use closes every session, so Koin and the gateway are reset for the
 * next one.
 */
package start

import android.view.View
import android.widget.EditText
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardFragment
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpVerificationFragment
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaFragment
import com.obremex.obremex_sdk.ui.result.pending.PendingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import watcher.TextChangeWatcher
import wallet.GooglePayStandIn

/** Sessions run from the channel call on input typed into their screens, ending with the host's result. */
@RunWith(RobolectricTestRunner::class)
class SessionEndsTest {
    /**
     * name picks the method and therefore its screen. savedCards defaults to an empty list.
     */
    private fun intention(name: String, savedCards: String = "[]") =
        """{"intentionDetail":{"amount":150000,"currency":"EGP"},"savedCards":$savedCards,
           "paymentMethods":[{"currency":"EGP","id":"7","name":"$name","key":"key-7","integrationId":"int-7",
                              "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}]}"""

    @Test
    fun savedCardPaysWithItsCvv() = HostSession(intention("card", """[{"maskedPan":"**** 1111","token":"tok-1","creditCard":"VISA"}]""")).use { s ->
        s.gateway.setOutcome("paid")
        // Tapping the masked number selects the saved card, and its CVV field is then filled by
        // id.
        s.click("**** 1111")
        s.type(R.id.payCardEtSavedCardCvv, "123")
        s.click("Pay")
        assertEquals("Successfull", s.reply())
    }

    /** With more saved cards than the sheet shows, only the picked card's row shows its CVV while the list scrolls away and back; it pays. */
    @Test
    fun pickedSavedCardKeepsItsRowWhileTheListScrolls() {
        // Makes thirty cards, 10 to 39, masked **** 1110 to **** 1139 with tokens tok-10 to
        // tok-39.
        val cards = (10..39).joinToString(",", "[", "]") { """{"maskedPan":"**** 11$it","token":"tok-$it","creditCard":"VISA"}""" }
        HostSession(intention("card", cards)).use { s ->
            s.gateway.setOutcome("paid")
            // Picks the first card, at adapter position 0.
            s.click("**** 1110")
            val list = (s.screen() as PayCardFragment).getBinding().savedCardsList
            // Collects the CVV field of every row currently attached. Rows are recycled, so the
            // result changes as the list scrolls.
            val cvvs = { (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.payCardEtSavedCardCvv)!! } }
            val picked = { cvvs().filter { it.visibility == View.VISIBLE } }
            // Scrolling 5000 px down takes the picked row off screen, so no attached CVV is
            // visible. Scrolling back shows exactly one again.
            for ((dy, shown) in listOf(5000 to 0, -5000 to 1)) {
                list.scrollBy(0, dy)
                // An always-true condition idles the main looper once, so the layout after the
                // scroll runs.
                s.settle { true }
                assertEquals(shown, picked().size)
            }
            // The one visible CVV sits in position 0, the picked card, not in some recycled row.
            assertEquals(0, list.getChildAdapterPosition(picked().single().parent as View))
            // Every attached CVV field carries exactly one TextChangeWatcher, so rebinding rows
            // did not stack watchers.
            assertTrue(cvvs().all { cvv -> shadowOf(cvv).watchers.count { it is TextChangeWatcher } == 1 })
            s.type(picked().single(), "123")
            s.click("Pay")
            assertEquals("Successfull", s.reply())
            // The gateway's last card payment used the picked card's token.
            assertEquals("tok-10", s.gateway.lastCardPayment.getAsJsonObject("source").get("identifier").asString)
        }
    }

    /** Types the fields and pays; the gateway answers with the provider's page, which ends with the outcome. */
    private fun pageEnds(
        method: String, provider: String, outcome: String, fields: Map<String, String>,
        extras: Map<String, Any> = emptyMap(), then: (HostSession) -> Unit,
    ) = HostSession(intention(method), extras = extras).use { s ->
        fields.forEach(s::type)
        // The answer reports no success and a redirect to a page on the gateway itself, so Pay
        // leads to the web view screen.
        s.gateway.setPaymentAnswer(provider, """{"success":false,"redirect_url":"${s.gateway.baseUrl()}page/1"}""")
        s.click("Pay")
        s.settle { s.screen() is ThreeDSecureWebViewFragment }
        // The outcome is set only after the redirect, so it decides what the page's return
        // resolves to.
        s.gateway.setOutcome(outcome)
        s.pageEndsOn(s.gateway.pageReturn())
        then(s)
    }

    @Test
    fun walletPageReturnsPaidOrPending() {
        val mobile = mapOf("Mobile number" to "01012345678")
        // With result pages off, a paid page ends with the success reply on the channel.
        pageEnds("wallet", "wallet", "paid", mobile) { assertEquals("Successfull", it.reply()) }
        // Pending after the page, with result pages shown: the pending screen stays.
        pageEnds("wallet", "wallet", "pending", mobile, mapOf("showResultPage" to true)) { s ->
            assertTrue(s.settle { s.screen() is PendingFragment })
            assertFalse(s.sdk.isFinishing)
            // Its view made again, as on leaving it and coming back, still waits for the network once.
            val pending = s.screen() as PendingFragment
            // Detaching and attaching destroys and recreates the fragment's view while the
            // fragment itself stays.
            pending.parentFragmentManager.beginTransaction().detach(pending).commitNow()
            pending.parentFragmentManager.beginTransaction().attach(pending).commitNow()
            // Exactly one callback is registered, so the recreated view did not add a second.
            assertEquals(1, shadowOf(pending.connectivityManager).networkCallbacks.size)
        }
    }

    @Test
    fun pakistanMethodsPayOnTheirRedirectPage() {
        // The provider passed to setPaymentAnswer differs from the method's name in the intention;
        // each pair is used as written.
        pageEnds("lorvidex", "jazzcash", "paid", mapOf("Mobile number" to "3001234567", "OTP" to "123456")) {
            assertEquals("Successfull", it.reply())
        }
        pageEnds("easypaisadirect", "easypaisa", "paid", mapOf("National ID (last 6 digits)" to "123456", "Mobile number" to "3001234567")) {
            assertEquals("Successfull", it.reply())
        }
    }

    /** Premium declines the card until the gateway approves it; trying again loads the tenures, and the OTP pays. */
    @Test
    fun premiumPaysOnceTheOtpIsTyped() = HostSession(intention("premium6"), extras = mapOf("showResultPage" to true)).use { s ->
        s.settle { s.shows("Try again") }
        // Until this point the card is declined and Try again is shown. Approving now lets the
        // retry load the tenures.
        s.gateway.setEgyptOutcome("approved")
        s.click("Try again")
        s.settle { s.shows("6") }
        // Fields are found by their hint, or by the label next to them.
        s.type("Premium card number", "5078031234567890")
        s.type("Code", "12345")
        s.click("6")
        s.click("Pay")
        s.settle { s.screen() is PremiumOtpVerificationFragment }
        // This OTP has four digits. Done appears once the code is accepted.
        s.type(R.id.otpInput, "1234")
        s.settle { s.shows("Done") }
        s.click("Done")
        assertEquals("Successfull", s.reply())
    }

    /** Souhoola declines the customer; trying again returns to the number, and an approved one gets the offer. */
    @Test
    fun souhoolaTriesAgainAfterADeclinedCustomer() = HostSession(intention("souhoolav3"), extras = mapOf("showResultPage" to true)).use { s ->
        s.type(s.screen()!!.requireView(), "01012345678")
        s.click("Continue")
        assertTrue(s.settle { s.shows("Souhoola declined the customer.") })
        s.click("Try again")
        assertTrue(s.settle { s.screen() is SouhoolaFragment })
        // Approval comes only after returning to the number screen, so the second Continue gets
        // through.
        s.gateway.setEgyptOutcome("approved")
        s.click("Continue")
        assertTrue(s.settle { s.shows("Down payment") })
    }

    @Test
    fun googlePayAlonePays() {
        // The flag is shared, so finally resets it even when the session fails.
        GooglePayStandIn.setPaid(true)
        try {
            // Nothing is typed or tapped: with this as the only method, the session replies on its
            // own.
            HostSession(intention("google-pay")).use { assertEquals("Successfull", it.reply()) }
        } finally {
            GooglePayStandIn.setPaid(false)
        }
    }
}
