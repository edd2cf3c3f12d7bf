/*
 * Starts Koin with the SDK's modules, takes ObremexStateViewModel from it and calls
 * initPaymentFlow against a GatewayStandIn holding one intention. A known key and secret must send
 * the parsed intention out on events and leave both states at Success; a wrong secret must leave
 * the gateway's error message in initializationState.
 */
package com.obremex.obremex_sdk.ui

import app.payment.CardBrand
import app.payment.RetrieveIntentionResponse
import app.payment.ui.ObremexStateViewModel
import gateway.GatewayStandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session's view model, as Koin gives it, fetches the intention from the gateway over loopback. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        // One card method and one saved card whose creditCard is the string VISA, which must parse
        // to CardBrand.VISA.
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":15000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"7","name":"card","key":"key-7","integrationId":"int-7",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[{"maskedPan":"**** 1111","token":"tok-1","creditCard":"VISA"}]}""",
        )
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        // No activity runs here, so the test starts Koin itself; tearDown stops it so the next
        // test can start it again.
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

    /**
     * A getter, so Koin is asked only inside a test, after setUp has started it; a property
     * initializer would run when JUnit builds the test instance, before setUp.
     */
    private val viewModel get() = GlobalContext.get().get<ObremexStateViewModel>()

    @Test
    fun intentionOfAKnownSecretGoesOutOnTheEvents() = runBlocking {
        val vm = viewModel
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before initPaymentFlow can emit.
        val intention = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() as RetrieveIntentionResponse }
        vm.initPaymentFlow("pk_test", "secret_1")
        val received = intention.await()
        assertEquals(15000, received.intentionDetail.amount)
        assertEquals("EGP", received.intentionDetail.currency)
        assertEquals("key-7", received.paymentMethods[0].key)
        assertEquals(CardBrand.VISA, received.savedCards[0].creditCard)
        assertEquals(UiState.Success, vm.initializationState.value)
        assertEquals(UiState.Success, vm.loadingDialogState.value)
    }

    @Test
    fun unknownSecretEndsInTheGatewaysError() = runBlocking {
        val vm = viewModel
        vm.initPaymentFlow("pk_test", "wrong")
        // The message is the gateway's own text, carried through into CompletionError.
        assertEquals(
            UiState.Error.CompletionError("No payment intention for this public key and client secret."),
            vm.initializationState.value,
        )
    }
}
