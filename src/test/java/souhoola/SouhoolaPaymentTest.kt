package souhoola

import android.os.Looper
import app.otp.OtpVerificationPaymentLambda
import app.payment2.OptionsLoadLambda
import app.payment2.OptionsPaymentLambda
import app.payment2.SouhoolaOptionsViewModel
import app.request.PaymentTokenRequest
import app.requests.OtpCode
import app.requests.OtpVerificationRequest
import app.requests.SouhoolaOptionsPaymentRequest
import app.souhoola.PaymentTokenJob
import app.souhoola.model.SouhoolaTenors
import gateway.GatewayStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import options.OptionItem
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
import otp.SouhoolaOtpVerificationViewModel
import souhoola.request.SouhoolaOptionsRequest
import summary.SouhoolaTransactionSummaryViewModel

/** The Souhoola view models, as Koin gives them, reach the gateway stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class SouhoolaPaymentTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":120000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"4","name":"souhoolav3","key":"souhoola-key","integrationId":"int-4",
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

    private fun <T> await(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking { withTimeout(10_000) { block() } }

    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    @Test
    fun entryScreenGetsTheCustomersOfferOnceApproved() {
        val vm = koin<SouhoolaViewModel>()
        vm.requestOffer("1012345678", "souhoola-key")
        assertEquals("Souhoola declined the customer.", awaitMain { vm.errorMessage.value })
        assertNull(vm.tenors.value)

        gateway.setEgyptOutcome("approved")
        vm.requestOffer("1012345678", "souhoola-key")
        val offer = awaitMain { vm.tenors.value }
        assertEquals(1200.0, offer.financedAmount, 0.001)
        assertEquals(listOf(6, 12, 24), offer.installmentPlans.map { it.period })
        assertEquals(false, vm.state.value)
    }

    @Test
    fun optionsScreenReloadsPlansForTheDownPaymentAndConfirmsTheChosenOne() {
        gateway.setEgyptOutcome("approved")
        val vm = koin<SouhoolaOptionsViewModel>()
        // The plans of the amount typed in start with the view model: none for nothing financed.
        assertTrue((awaitMain { vm.installmentPlan.value } as SouhoolaTenors).installmentPlans.isEmpty())

        await { OptionsLoadLambda(vm, SouhoolaOptionsRequest("souhoola-key", 200), null).invoke(this) }
        val offer = vm.error.value as SouhoolaTenors
        assertEquals(1000.0, offer.financedAmount, 0.001)
        // 1000 over 12 months at 1.5% a month: 1180 in all, 99 a month.
        val plan = offer.installmentPlans[1]
        assertEquals(1180.0, plan.totalAmount, 0.001)
        assertEquals(99, plan.installmentAmount)
        assertFalse(vm.isLoading.value as Boolean)

        await { OptionsPaymentLambda(vm, SouhoolaOptionsPaymentRequest("souhoola-key", plan.id), null).invoke(this) }
        assertEquals(12, (vm.installmentPlan.value as OptionItem).period)
    }

    @Test
    fun rejectedDownPaymentAndUnofferedPlanLeaveTheFlowsAlone() {
        gateway.setEgyptOutcome("approved")
        val vm = koin<SouhoolaOptionsViewModel>()
        awaitMain { vm.installmentPlan.value }
        await { OptionsLoadLambda(vm, SouhoolaOptionsRequest("souhoola-key", 1200), null).invoke(this) }
        assertNull(vm.error.value)
        await { OptionsPaymentLambda(vm, SouhoolaOptionsPaymentRequest("souhoola-key", 7), null).invoke(this) }
        assertTrue(vm.installmentPlan.value is SouhoolaTenors)
    }

    @Test
    fun summaryPaysTheChosenPlanAndTheOtpConfirmsIt() {
        val summary = koin<SouhoolaTransactionSummaryViewModel>()
        val otp = koin<SouhoolaOtpVerificationViewModel>()
        val pay = PaymentTokenRequest("souhoola-key")
        await { PaymentTokenJob(summary, pay, null).invoke(this) }
        assertEquals("No plan was chosen.", summary.errorMessage.value)

        gateway.setEgyptOutcome("approved")
        val options = koin<SouhoolaOptionsViewModel>()
        await { OptionsLoadLambda(options, SouhoolaOptionsRequest("souhoola-key", 0), null).invoke(this) }
        await { OptionsPaymentLambda(options, SouhoolaOptionsPaymentRequest("souhoola-key", 6), null).invoke(this) }
        await { PaymentTokenJob(summary, pay, null).invoke(this) }
        assertTrue(summary.result.value!!.transactionReference.startsWith("souhoola-"))

        val confirm = OtpVerificationRequest("souhoola-key", OtpCode("12345"))
        gateway.setEgyptOutcome("declined")
        await { OtpVerificationPaymentLambda(otp, confirm, null).invoke(this) }
        assertEquals("The payment was declined.", otp.result.value!!.message)
        gateway.setEgyptOutcome("approved")
        await { OtpVerificationPaymentLambda(otp, confirm, null).invoke(this) }
        assertTrue(otp.result.value!!.success)
        assertFalse(otp.loading.value as Boolean)
    }
}
