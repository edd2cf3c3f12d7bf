/*
 * Drives the installment method's screens through a HostSession whose intention is 1200000 minor
 * units. It also calls the options, summary and OTP view models directly for paths that are hard
 * to reach by tapping. Screen tests type and click by visible text and wait with settle. View
 * model tests take instances from the Koin context that the session started, then either run
 * suspend lambdas under runBlocking or idle the main looper until a value appears. The gateway's
 * answers are switched with setEgyptOutcome before each step they govern, so the order of outcome
 * changes and calls matters.
 */
package souhoola

import android.os.Looper
import app.otp.OtpVerificationPaymentLambda
import app.souhoola.options.OptionsLoadLambda
import app.souhoola.options.OptionsPaymentLambda
import app.souhoola.options.SouhoolaOptionsViewModel
import app.request.PaymentTokenRequest
import app.requests.OtpCode
import app.requests.OtpVerificationRequest
import app.requests.SouhoolaOptionsPaymentRequest
import app.souhoola.PaymentTokenJob
import app.souhoola.model.SouhoolaTenors
import androidx.test.platform.app.InstrumentationRegistry
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpVerificationFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import otp.SouhoolaOtpVerificationViewModel
import souhoola.request.SouhoolaOptionsRequest
import start.HostSession
import summary.SouhoolaTransactionSummaryViewModel
import watchers.FieldTextWatcher
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Souhoola from the channel call's session (EGP 12,000) as a user goes through its screens; its view
 * models' error paths, as Koin gives them, at the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SouhoolaPaymentTest {
    /**
     * A new session is made for each test; tearDown closes it, which stops Koin, clears the
     * gateway property and shuts the gateway.
     */
    private lateinit var s: HostSession

    @Before
    fun setUp() {
        // clientSecret and extras keep their defaults, so showResultPage goes to the channel as
        // false.
        s = HostSession(
            """{"intentionDetail":{"amount":1200000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"4","name":"souhoolav3","key":"souhoola-key","integrationId":"int-4",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
        )
    }

    @After
    fun tearDown() = s.close()

    /** Runs the main looper (viewModelScope's dispatcher) until read gives a value. */
    private fun <T : Any> awaitMain(read: () -> T?): T {
        // This allows about 10 s: 400 rounds, each idling the main looper, then polling, then
        // sleeping 25 ms so the gateway's threads can answer.
        repeat(400) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    /**
     * A hung suspend block fails after 10 s instead of blocking the test run.
     */
    private fun <T> await(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking { withTimeout(10_000) { block() } }

    /**
     * This depends on the Koin context started by the HostSession in setUp.
     */
    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    /** Types the number and 1000 down, picks the 6-month plan and ticks what is due today. */
    private fun tickTheSixMonthPlan() {
        // Approval is set before the number is sent, so the customer check passes and the down
        // payment screen follows.
        s.gateway.setEgyptOutcome("approved")
        // The phone number goes into the first EditText found in the screen's view tree.
        s.type(s.screen()!!.requireView(), "01012345678")
        s.click("Continue")
        // settle returns false after about 5 s without the label, so the failure shows up here
        // instead of at a later missing view.
        assertTrue(s.settle { s.shows("Down payment") })
        // 1000 down leaves 11000 to finance: over 6 months at 1.5% a month, 1999 a month and 110 up front.
        s.type(s.screen()!!.requireView(), "1000")
        assertTrue(s.settle { s.shows("Financed amount 11000.0 in installments") })
        // Clicks the view whose text is 6. click climbs to its list row, so the row is picked
        // through the list's item click.
        s.click("6")
        assertTrue(s.settle { s.shows("1999.0 a month") })
        // 1110.0 is the 1000 down payment plus the 110 due up front.
        s.click("1110.0 due today")
    }

    @Test
    fun typedNumberPickedPlanAndFiveDigitCodeEndPaid() {
        tickTheSixMonthPlan()
        s.click("Continue")
        // The summary shows the monthly amount of the chosen six-month plan.
        assertTrue(s.settle { s.shows("EGP 1999 a month") })
        s.click("Pay")
        // Pay must lead to the OTP screen before the code can be typed into its view by id.
        assertTrue(s.settle { s.screen() is SouhoolaOtpVerificationFragment })
        s.type(R.id.souhoola_otp_view, "12345")
        s.click("Confirm")
        // reply waits for the channel result, which is this string for a paid session.
        assertEquals("Successfull", s.reply())
    }

    @Test
    fun afterTheBackgroundANewDownPaymentIsAskedForOnceAndClearsTheTickedBoxOnTheMainThread() {
        tickTheSixMonthPlan()
        // The app goes to the background and back: the screen stops and starts again on the same views.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(s.sdk); callActivityOnStart(s.sdk) }
        // binding belongs to the same options fragment instance that existed before the stop.
        val binding = (s.screen() as SouhoolaOptionsFragment).binding
        // Exactly one FieldTextWatcher is on the down payment field. A second watcher added on
        // restart would fail this count.
        assertEquals(1, Shadows.shadowOf(binding.mInputField.mEditText).watchers.count { it is FieldTextWatcher })
        val boxChanges = CopyOnWriteArrayList<Thread>()
        // Records the thread of every checked-state change, so the test can see when and where the
        // box is cleared.
        binding.mCheckBox.setOnCheckedChangeListener { _, _ -> boxChanges.add(Thread.currentThread()) }
        s.type(binding.mInputField.mEditText, "2000")
        // 2000 down leaves 10000 of the 12000 to finance, and the new amount unticks the box.
        assertTrue(s.settle { s.shows("Financed amount 10000.0 in installments") && !binding.mCheckBox.isChecked })
        // There is exactly one change, and it ran on the main looper's thread.
        assertEquals(listOf(Looper.getMainLooper().thread), boxChanges)
    }

    @Test
    fun rejectedDownPaymentAndUnofferedPlanLeaveTheFlowsAlone() {
        s.gateway.setEgyptOutcome("approved")
        val vm = koin<SouhoolaOptionsViewModel>()
        // Waits for the plan load the view model starts by itself, so the following calls do not
        // race it.
        awaitMain { vm.installmentPlan.value }
        // This down payment is refused, so offer stays null.
        await { OptionsLoadLambda(vm, SouhoolaOptionsRequest("souhoola-key", 12000), null).invoke(this) }
        assertNull(vm.offer.value)
        // 7 months is not among the offered plans, so the plan loaded earlier stays in
        // installmentPlan.
        await { OptionsPaymentLambda(vm, SouhoolaOptionsPaymentRequest("souhoola-key", 7), null).invoke(this) }
        assertTrue(vm.installmentPlan.value is SouhoolaTenors)
    }

    @Test
    fun clearedDownPaymentAsksForThePlansOfNone() {
        s.gateway.setEgyptOutcome("approved")
        val vm = koin<SouhoolaOptionsViewModel>()
        awaitMain { vm.installmentPlan.value }
        // The plan is cleared first, so the await below only passes once the empty amount has
        // caused a new load.
        vm.installmentPlan.value = null
        vm.amount.value = ""
        assertTrue(awaitMain { vm.installmentPlan.value } is SouhoolaTenors)
    }

    @Test
    fun summaryWithoutAPlanAndADeclinedCodeEndInTheGatewaysMessage() {
        val summary = koin<SouhoolaTransactionSummaryViewModel>()
        val otp = koin<SouhoolaOtpVerificationViewModel>()
        val pay = PaymentTokenRequest("souhoola-key")
        // No options step has run yet, so the summary job finds no chosen plan and reports that.
        await { PaymentTokenJob(summary, pay, null).invoke(this) }
        assertEquals("No plan was chosen.", summary.errorMessage.value)

        s.gateway.setEgyptOutcome("approved")
        val options = koin<SouhoolaOptionsViewModel>()
        // A zero down payment and the 6-month plan give the summary a plan, so its second run gets
        // past the plan check.
        await { OptionsLoadLambda(options, SouhoolaOptionsRequest("souhoola-key", 0), null).invoke(this) }
        await { OptionsPaymentLambda(options, SouhoolaOptionsPaymentRequest("souhoola-key", 6), null).invoke(this) }
        await { PaymentTokenJob(summary, pay, null).invoke(this) }

        val confirm = OtpVerificationRequest("souhoola-key", OtpCode("12345"))
        // Only the OTP step is declined; every earlier call in this test ran with approved.
        s.gateway.setEgyptOutcome("declined")
        await { OtpVerificationPaymentLambda(otp, confirm, null).invoke(this) }
        assertEquals("The payment was declined.", otp.result.value!!.message)
        // loading is reset to false on a declined result as well.
        assertFalse(otp.loading.value as Boolean)
    }
}
