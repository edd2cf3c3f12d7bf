/*
 * Starts Koin with the SDK's modules against a local gateway that serves one payment intention,
 * then tests the card form view model Koin provides. One test fills the four field flows and reads
 * the combined state. The other saves a card through CardFlowCollector, then fetches the intention
 * again through the session view model and finds the card stored.
 */
package app.newcard.ui

import app.payment.RetrieveIntentionResponse
import app.payment.ui.ObremexStateViewModel
import com.obremex.obremex_sdk.ui.initPaymentFlow
import gateway.GatewayStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The embedded new-card view's form, as Koin gives it: combined field state and saving a card. */
@RunWith(RobolectricTestRunner::class)
class CardFormViewModelTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        // Registers the intention for this key and secret: 15000 EGP, one card method with key
        // key-7, and no saved cards.
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":15000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"7","name":"card","key":"key-7","integrationId":"int-7",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
        )
        // The SDK's modules read the gateway address from this property; it is cleared again in
        // tearDown so it cannot reach other tests.
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.obremex.obremex_sdk.ui.modules())
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's startKoin run, because starting an already started
        // global context fails.
        stopKoin()
        System.clearProperty("obremex.gateway.url")
        gateway.close()
    }

    /**
     * Each call asks the global Koin context afresh.
     */
    private fun form(): CardFormViewModel = GlobalContext.get().get()

    @Test
    fun formStateListsTheFieldsInTheOrderTheCollectorReads() = runBlocking {
        val vm = form()
        // Two lookups give distinct instances, so every caller gets a new form.
        assertNotSame(vm, form())
        @Suppress("UNCHECKED_CAST")
        val state = vm.formState as Flow<List<String>>
        // All fields start empty, which gives four empty strings.
        assertEquals(listOf("", "", "", ""), state.first())
        vm.cardNumberFlow.value = "4111111111111111"
        vm.cardHolderFlow.value = "A HOLDER"
        vm.cvvFlow.value = "123"
        vm.expiryFlow.value = "12/30"
        assertEquals(listOf("4111111111111111", "A HOLDER", "123", "12/30"), state.first())
    }

    @Test
    fun savingACardStoresItForThePaymentKey() = runBlocking {
        val vm = form()
        // Set directly, not through cardNumberFlow; the saved card's masked number comes from this
        // value.
        vm.lastCardNumber = "5555555555554444"
        vm.cardHolderFlow.value = "A HOLDER"
        // Month 12 and the next year as two padded digits, which gives the MM/YY form the form
        // expects.
        vm.expiryFlow.value = "12/%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100)
        @Suppress("UNCHECKED_CAST")
        val save = CardFlowCollector(vm, "key-7", null) as suspend CoroutineScope.() -> Unit
        save()

        val session = GlobalContext.get().get<ObremexStateViewModel>()
        // Started undispatched so it subscribes to events before initPaymentFlow emits, and the
        // first event cannot be missed.
        val intention = async(start = CoroutineStart.UNDISPATCHED) { session.events.first() as RetrieveIntentionResponse }
        // Fetches the intention for the same key and secret again, now after the save.
        session.initPaymentFlow("pk_test", "secret_1")
        // Only the last four digits survive the masking: 5555555555554444 gives **** 4444.
        assertEquals("**** 4444", intention.await().savedCards.single().maskedPan)
    }
}
