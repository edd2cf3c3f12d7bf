/*
 * Each test starts a GatewayStandIn on its own address and registers one intention with a single
 * method under pk_test and secret_1. It points the SDK at that address through a system property
 * and starts Koin with the SDK's modules; tearDown undoes these steps in reverse. View models come
 * from Koin's global context. Work they launch on viewModelScope is driven by idling the main
 * looper in awaitMain. Suspend loaders run directly under runBlocking with a ten-second timeout.
 */
package premium

import android.os.Looper
import gateway.GatewayStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import app.premium.data.Tenure
import installment.BankInstallmentViewModel
import installment.InstallmentLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** The Premium and bank installment view models, as Koin gives them, reach the gateway stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class PremiumPaymentTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        // The amount is in minor units, so 120000 is EGP 1,200. The installment test divides this
        // figure: 1,200 over 6 months is 200 a month.
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":120000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"4","name":"premium6","key":"premium-key","integrationId":"int-4",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
        )
        // The property is set before startKoin and cleared only after stopKoin. Everything the
        // modules build during a test therefore sees this gateway's address.
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.obremex.obremex_sdk.ui.modules())
        }
    }

    @After
    fun tearDown() {
        // Koin's global context has to be stopped, or the next test's startKoin fails because a
        // context is already running.
        stopKoin()
        System.clearProperty("obremex.gateway.url")
        gateway.close()
    }

    /** Runs the main looper (viewModelScope's dispatcher) until read gives a value. */
    private fun <T : Any> awaitMain(read: () -> T?): T {
        // This allows up to 400 rounds of 25 ms, about 10 s. Each round first runs queued
        // main-thread work, then polls. A value set after a gateway reply is seen once its
        // continuation has run on the main looper.
        repeat(400) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    /**
     * withTimeout makes a hanging block fail with a timeout after 10 s instead of stalling the
     * test.
     */
    private fun <T> await(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking { withTimeout(10_000) { block() } }

    /**
     * The reified T lets the caller name only the type. Koin must already be started, or
     * GlobalContext.get() fails.
     */
    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    @Test
    fun premiumRefusesAShortCardNumber() {
        gateway.setEgyptOutcome("approved")
        val vm = koin<PremiumViewModel>()
        vm.selection.value = Gson().fromJson("{\"tenor\":6}", Tenure::class.java)
        // A twelve-digit number is refused even with the gateway set to approve, so errorMessage
        // is set and payment stays null.
        vm.cardNumber.value = "507803123456"
        vm.code.value = "12345"
        vm.pay("premium-key")
        assertEquals("Invalid card number or code.", awaitMain { vm.errorMessage.value })
        assertNull(vm.payment.value)
    }

    @Test
    fun bankInstallmentsSpreadTheOrderOnceTheBankOffersThem() {
        val vm = koin<BankInstallmentViewModel>()
        // No outcome has been set on the gateway yet, and the loader reports that no installments
        // are offered.
        await { InstallmentLoader(vm, "premium-key", null).invoke(this) }
        assertEquals("The bank offers no installments for this card.", vm.errorMessage.value)
        gateway.setEgyptOutcome("approved")
        await { InstallmentLoader(vm, "premium-key", null).invoke(this) }
        // After approval, the plans come back as 3, 6 and 12 months. The second plan spreads 1,200
        // over 6 months at 200 a month, and loading ends false.
        assertEquals(listOf(3, 6, 12), vm.options.value.map { it.tenure })
        assertEquals(200.0, vm.options.value[1].monthlyAmount, 0.001)
        assertFalse(vm.loading.value as Boolean)
    }
}
