/*
 * Pays with new and saved cards through the card view models taken from Koin, and checks
 * CardValidator's rules for number, brand and expiry. The gateway holds one OMR intention with a
 * card method key-7 and one saved card. setUp starts the gateway, points the obremex.gateway.url
 * property at it and only then starts Koin with the SDK's modules. tearDown undoes the three, so
 * each test gets a fresh gateway and container. Events are collected with async started
 * UNDISPATCHED before the action runs, so the collector is already waiting when the action emits.
 */
package newcard

import app.payment.CardBrand
import app.payment.RetrieveIntentionResponse
import app.payment.ui.ObremexStateViewModel
import app.validation.CardValidator
import com.obremex.obremex_sdk.ui.initPaymentFlow
import gateway.GatewayStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.request.CardToken
import payment.request.PaySavedCardRequest
import paycard.PayCardViewModel
import paycard.PaySavedCardAction
import java.util.Calendar

/** The card screens' view models, as Koin gives them, pay through the gateway stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    private lateinit var gateway: GatewayStandIn
    /**
     * These are the last two digits of next year, so expiries built from them lie in the future;
     * %02d keeps a leading zero, turning 5 into 05.
     */
    private val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":15000,"currency":"OMR"},
               "paymentMethods":[{"currency":"OMR","id":"7","name":"card","key":"key-7","integrationId":"int-7",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[{"maskedPan":"**** 1111","token":"tok-1","creditCard":"VISA"}]}""",
        )
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.obremex.obremex_sdk.ui.modules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("obremex.gateway.url")
        gateway.close()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Fills every field with valid values, so each test's outcome comes from the method key or the
     * gateway rather than from form checks.
     */
    private fun enterCard(vm: NewCardViewModel, number: String) {
        vm.cardNumber.value = number
        vm.cardHolderName.value = "A Holder"
        vm.expiryDate.value = "12/%02d".format(nextYear)
        vm.cvv.value = "123"
    }

    @Test
    fun unknownMethodKeyEndsInTheGatewaysError() = runBlocking {
        val vm = get<NewCardViewModel>()
        enterCard(vm, "4111111111111111")
        val error = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        // An unknown method key comes back from the gateway as an error event, and no result state
        // is set.
        PayNewCardAction(vm, "nope", -1, null).invoke(this)
        assertEquals("Unknown payment method key.", error.await())
        assertNull(vm.resultState.value)
    }

    @Test
    fun aSavedNewCardComesBackWithTheIntention() = runBlocking {
        val vm = get<NewCardViewModel>()
        enterCard(vm, "5555555555554444")
        // Saves the Mastercard number under key-7. The intention retrieved afterwards lists it
        // after the saved card it started with.
        SaveCardAction(vm, "key-7", null).invoke(this)
        val session = get<ObremexStateViewModel>()
        val intention = async(start = CoroutineStart.UNDISPATCHED) { session.events.first() as RetrieveIntentionResponse }
        session.initPaymentFlow("pk_test", "secret_1")
        val saved = intention.await().savedCards.last()
        // The mask keeps the last four digits, 4444 from 5555555555554444, and the brand is read
        // from the number.
        assertEquals("**** 4444", saved.maskedPan)
        assertEquals(CardBrand.MASTERCARD, saved.creditCard)

        val pay = get<PayCardViewModel>()
        val error = async(start = CoroutineStart.UNDISPATCHED) { pay.events.first() }
        // A token the gateway never issued comes back as an error event.
        PaySavedCardAction(pay, PaySavedCardRequest("key-7", CardToken("tok-unknown", "123")), null).invoke(this)
        assertEquals("Unknown saved card.", error.await())
    }

    @Test
    fun cardEntryRules() {
        assertTrue(CardValidator.isValidCardNumber("4111111111111111"))
        // Changing only the last digit of a valid number makes it fail, and five digits are too
        // few.
        assertFalse(CardValidator.isValidCardNumber("4111111111111112"))
        assertFalse(CardValidator.isValidCardNumber("41111"))
        // 4047471234567890 starts with 4 like Visa, yet OmanNet is chosen, so the narrower prefix
        // wins. Further down, two digits are not enough to name any brand.
        assertEquals(CardBrand.OMAN_NET, CardValidator.detectBrand("4047471234567890"))
        assertEquals(CardBrand.VISA, CardValidator.detectBrand("4111111111111111"))
        assertEquals(CardBrand.AMERICAN_EXPRESS, CardValidator.detectBrand("378282246310005"))
        assertEquals(CardBrand.MEEZA, CardValidator.detectBrand("5078031234567890"))
        assertEquals(CardBrand.MAESTRO, CardValidator.detectBrand("5018000000000009"))
        assertEquals(CardBrand.None, CardValidator.detectBrand("41"))
        assertTrue(CardValidator.isValidExpiry("01/%02d".format(nextYear)))
        // Month 13 is out of range, 01/20 is refused as expired, and a one-digit month does not
        // fit the MM/YY form.
        assertFalse(CardValidator.isValidExpiry("13/%02d".format(nextYear)))
        assertFalse(CardValidator.isValidExpiry("01/20"))
        assertFalse(CardValidator.isValidExpiry("1/30"))
    }
}
