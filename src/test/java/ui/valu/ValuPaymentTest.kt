package ui.valu

import app.valu.options.SelectOptionTask
import app.valu.options.SubmitPaymentTask
import app.valu.options.ValuOptionsViewModel
import app.valu.options.VerifyPaymentTask
import com.hbb20.CountryCodePicker
import android.widget.CheckBox
import androidx.navigation.fragment.findNavController
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsFragment
import com.obremex.obremex_sdk.ui.result.fail.FailFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import android.content.pm.PackageManager
import android.os.Looper
import payments.PaymentStatus
import start.HostSession
import transaction.TransactionResult
import valu.request.PayValuRequest
import valu.request.ValuEKYCRequest
import valu.request.ValuSource
import valu.request.ValuTenureInquiryRequest
import valu.response.PaymentResultEvent
import valu.response.PaymentStatusResult

/**
 * valU from the channel call's session (EGP 1,200): its mobile number screen as a user sees and fills
 * it; its view models, as Koin gives them, at the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ValuPaymentTest {
    private lateinit var s: HostSession

    @Before
    fun setUp() {
        s = HostSession(
            """{"intentionDetail":{"amount":120000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"3","name":"valu","key":"valu-key","integrationId":"int-3",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
        )
    }

    @After
    fun tearDown() = s.close()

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

    @Test
    fun mobileScreenShowsTheAmountAndATypedNumberGetsItsTenures() {
        assertTrue(s.shows("1,200"))
        assertEquals("EG", s.view<CountryCodePicker>(R.id.country_code_picker).selectedCountryNameCode)
        s.gateway.setEgyptOutcome("approved")
        s.type(R.id.mobile_input, "01012345678")
        s.click("Continue")
        // 1200 over 12 months.
        assertTrue(s.settle { s.shows("Choose a tenure for 01012345678") && s.shows("100.0") })
    }

    @Test
    fun declinedCustomerAndUnknownKeyEndInAnErrorMessage() {
        val vm = GlobalContext.get().get<PayValuViewModel>()
        vm.requestEkycOtp("01012345678", "valu-key")
        assertEquals("valU declined the customer.", awaitMain { vm.errorMessage.value })
        vm.errorMessage.value = null
        vm.requestEkycOtp("01012345678", "other-key")
        assertEquals("Unknown payment method key.", awaitMain { vm.errorMessage.value })
        assertNull(vm.tenorsTrigger.value)
    }

    @Test
    fun ekycStatusOpensThePageOrSkipsIt() {
        val vm = GlobalContext.get().get<PayValuViewModel>()
        vm.valuEkycRequest = ValuEKYCRequest("valu-key", "01012345678")
        s.gateway.setEgyptOutcome("ekyc")
        await { RequestEkycOtpBlock(vm, null).invoke(this) }
        val status = vm.ekycStatus.value as PaymentStatusResult
        assertEquals("0", status.status)
        assertTrue(status.redirectionUrl.endsWith("valu/ekyc-page"))
        s.gateway.setEgyptOutcome("registered")
        await { RequestEkycOtpBlock(vm, null).invoke(this) }
        assertEquals("ERR_CST_07", (vm.ekycStatus.value as PaymentStatusResult).status)
    }

    @Test
    fun optionsScreenChecksInquiresAndPays() {
        val vm = GlobalContext.get().get<ValuOptionsViewModel>()
        // The down payment typed in leaves the rest of the order to finance.
        vm.amountMinor = 120000
        vm.currency = "EGP"
        vm.amountInput.value = "300"
        awaitMain { vm.totalAmount.value.takeIf { it == 900.0 } }
        await { VerifyPaymentTask(vm, "valu-key", null).invoke(this) }
        assertFalse((vm.errorState.value as PaymentStatus).isEnabled)

        s.gateway.setEgyptOutcome("approved")
        await { SubmitPaymentTask(vm, ValuTenureInquiryRequest("valu-key", "01012345678", "300.0", "0.0", "0.0"), null).invoke(this) }
        assertEquals(150.0, (vm.selectedMethod.value as PaymentResultEvent).tenures()[0].amount!!, 0.001)

        val pay = PayValuRequest("valu-key", ValuSource("01012345678", "6", "0.0", "0.0", "300.0"))
        await { SelectOptionTask(vm, pay, null).invoke(this) }
        val paid = vm.pendingResult.value as TransactionResult
        assertTrue(paid.success)
        assertTrue(paid.transactionReference.startsWith("valu-"))

        s.gateway.setEgyptOutcome("declined")
        await { SelectOptionTask(vm, pay, null).invoke(this) }
        val declined = vm.pendingResult.value as TransactionResult
        assertFalse(declined.success)
        assertEquals("The payment was declined.", declined.message)
    }

    /** eKYC asks for location and camera; a denial with nothing left to explain is not asked again. */
    @Test
    fun ekycPermissionsDeniedForGoodAreNotAskedAgain() {
        s.close()
        s = HostSession(
            """{"intentionDetail":{"amount":120000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"3","name":"valu","key":"valu-key","integrationId":"int-3",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":true}],
               "savedCards":[]}""",
        )
        s.gateway.setEgyptOutcome("ekyc")
        s.type(R.id.mobile_input, "01012345678")
        s.click("Continue")
        val sdk = Shadows.shadowOf(s.sdk)
        assertTrue(s.settle { sdk.lastRequestedPermission != null })
        val asked = sdk.lastRequestedPermission
        s.sdk.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertSame(asked, sdk.lastRequestedPermission)
    }

    @Test
    fun tenuresScreenTakesALoneDecimalPointAndWithoutItsMethodShowsTheError() {
        s.gateway.setEgyptOutcome("approved")
        s.type(R.id.mobile_input, "01012345678")
        s.click("Continue")
        assertTrue(s.settle { (s.screen() as? ValuOptionsFragment)?.getViewModel()?.hasLoaded == true })
        val box = s.view<CheckBox>(R.id.valu_check_box)
        box.performClick()
        val boxChanges = CopyOnWriteArrayList<Thread>()
        box.setOnCheckedChangeListener { _, _ -> boxChanges.add(Thread.currentThread()) }
        // A lone decimal point, as the user starts ".5", counts as no down payment: the tenures are
        // asked for again, and the ticked box is cleared on the main thread.
        s.type(R.id.valu_down_payment, ".")
        assertTrue(s.settle { (s.screen() as ValuOptionsFragment).getViewModel().selectedMethod.value != null })
        assertEquals(listOf(Looper.getMainLooper().thread), boxChanges)
        // Opened without its payment method, the screen gives way to the error screen.
        s.screen()!!.findNavController().navigate(R.id.valuOptionsFragment)
        assertTrue(s.settle { s.screen() is FailFragment })
    }
}
