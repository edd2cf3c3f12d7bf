package forsa

import android.os.Looper
import app.payment.PaymentMethod
import forsaotp.ForsaOtpVerificationViewModel
import gateway.GatewayStandIn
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

/** The Forsa view models, as Koin gives them, reach the gateway stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class ForsaWalletPaymentTest {
    private lateinit var gateway: GatewayStandIn

    private fun method(name: String, key: String) = PaymentMethod(null, "EGP", "5", name, key, "int-5", false, "", "", false)

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":100000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"5","name":"forsa","key":"forsa-key","integrationId":"int-5",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false},
                                 {"currency":"EGP","id":"6","name":"wallet","key":"wallet-key","integrationId":"int-6",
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
        repeat(400) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    @Test
    fun forsaPaysInAnOfferedTenureAndTheOtpConfirmsIt() {
        val vm = koin<ForsaViewModel>()
        vm.amountMinor = 100000
        vm.currency = "EGP"
        vm.initialize(method("forsa", "forsa-key"))
        assertEquals(1000.0, vm.amount.g() as Double, 0.0)
        vm.loadTenures("+201012345678")
        assertEquals("Forsa declined the customer.", awaitMain { vm.errorMessage.value })
        assertFalse(vm.uiState.g() as Boolean)

        gateway.setEgyptOutcome("approved")
        vm.loadTenures("+201012345678")
        assertEquals(listOf(6, 12, 24), awaitMain { vm.tenures.value }.map { it!!.months })
        vm.selectedTenure.value = TenureRow(12, 0, 12, 240.0, 10.0, 1240.0, 103.33)
        vm.pay("+201012345678")
        val payment = awaitMain { vm.result.value }
        assertTrue(payment.success)

        val otp = koin<ForsaOtpVerificationViewModel>()
        otp.verify("forsa-key", "forsa-999", "1234")
        assertEquals("Unknown Forsa payment.", awaitMain { otp.errorMessage.value })
        gateway.setEgyptOutcome("declined")
        otp.verify("forsa-key", payment.transactionReference, "1234")
        assertFalse(awaitMain { otp.result.value }.success)
        otp.result.value = null
        gateway.setEgyptOutcome("approved")
        otp.verify("forsa-key", payment.transactionReference, "1234")
        assertTrue(awaitMain { otp.result.value }.success)
    }

    @Test
    fun forsaDeclinesAndRefusesATenureItDidNotOffer() {
        val vm = koin<ForsaViewModel>()
        vm.initialize(method("forsa", "forsa-key"))
        vm.selectedTenure.value = TenureRow(12, 0, 12, 0.0, 0.0, 0.0, 0.0)
        vm.pay("+201012345678")
        val declined = awaitMain { vm.result.value }
        assertFalse(declined.success)
        assertNull(declined.transactionReference)

        gateway.setEgyptOutcome("approved")
        vm.selectedTenure.value = TenureRow(3, 0, 3, 0.0, 0.0, 0.0, 0.0)
        vm.pay("+201012345678")
        assertEquals("No such tenure was offered.", awaitMain { vm.errorMessage.value })
    }
}
