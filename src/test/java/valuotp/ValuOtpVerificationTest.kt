package valuotp

import android.os.Looper
import gateway.GatewayStandIn
import kotlinx.coroutines.runBlocking
import network.ApiSuccess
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
import org.robolectric.Shadows
import repository.ValuRepository
import valu.request.PayValuRequest
import valu.request.ValuSource

/** The valU OTP screen's view model, as Koin gives it, confirms a valU payment at the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class ValuOtpVerificationTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":120000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"3","name":"valu","key":"valu-key","integrationId":"int-3",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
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

    /** Runs the main looper (viewModelScope's dispatcher) until read gives a value. */
    private fun <T : Any> awaitMain(read: () -> T?): T {
        // Tries up to 400 rounds 25 ms apart, about ten seconds, before failing with "no value".
        // Each round idles the main looper so that work posted by viewModelScope runs, and the
        // sleep lets work off that looper progress.
        repeat(400) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    @Test
    fun theCodeOfAnOpenPaymentPaysIt() {
        gateway.setEgyptOutcome("approved")
        val pay = PayValuRequest("valu-key", ValuSource("01012345678", "6", "0.0", "0.0", "0.0"))
        // Pays first, so that the gateway holds an open valU payment whose transactionReference
        // the view model then confirms. The cast fails the test unless pay gave ApiSuccess.
        val payment = runBlocking { GlobalContext.get().get<ValuRepository>().pay(pay) } as ApiSuccess
        val vm = GlobalContext.get().get<ValuOtpVerificationViewModel>()
        vm.otp.value = "123456"
        vm.confirmOtp("valu-key", payment.data.transactionReference)
        assertTrue(awaitMain { vm.result.value }.success)
        assertFalse(vm.loading.value)
    }

    @Test
    fun aCodeForNoOpenPaymentEndsInTheGatewaysMessage() {
        val vm = GlobalContext.get().get<ValuOtpVerificationViewModel>()
        // No pay call made this reference, so the gateway's unknown-payment message must reach
        // errorMessage while result stays null.
        vm.confirmOtp("valu-key", "valu-99")
        assertEquals("Unknown valU payment.", awaitMain { vm.errorMessage.value })
        assertNull(vm.result.value)
        assertFalse(vm.loading.value)
    }
}
