/*
 * Drives Forsa instalment payments through HostSession, whose gateway answers over loopback. Some
 * tests type and tap on the Forsa screen, and others call the Forsa view models taken from Koin.
 * Each test sets the gateway's Egypt outcome before the call it should decide, waits on results by
 * polling with settle, and closes the session through use. The intention amount of 100000 is 1000
 * EGP, the base for the tenure figures the screen tests expect.
 */
package forsa

import android.view.View
import app.payment.PaymentMethod
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.otp_verification.ForsaOtpVerificationFragment
import com.obremex.obremex_sdk.ui.result.fail.FailFragment
import forsaotp.ForsaOtpVerificationViewModel
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import start.HostSession

/** Forsa from its screen, and its view models, against the gateway stand-in over loopback. */
@RunWith(RobolectricTestRunner::class)
class ForsaWalletPaymentTest {
    /**
     * Carries the values the session JSON gives each method, so a view model can be initialised
     * with the method directly instead of through its screen.
     */
    private fun method(name: String, key: String) = PaymentMethod(null, "EGP", "5", name, key, "int-5", false, "", "", false)

    /** A session of 1000 EGP with these methods (keys "<name>-key"); Forsa alone opens on its screen. */
    private fun session(vararg names: String) = HostSession(
        """{"intentionDetail":{"amount":100000,"currency":"EGP"},"savedCards":[],"paymentMethods":[${names.joinToString {
            """{"currency":"EGP","id":"5","name":"$it","key":"$it-key","integrationId":"int-5","live":false,
                "optionalKey":"","googleMerchantId":"","eKYC":false}"""
        }}]}""",
    )

    /**
     * Resolves the type from the global Koin container; here it is only called inside an open
     * session.
     */
    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    /** Types the customer's number into the field under its label. */
    private fun typeNumber(s: HostSession) = s.type(s.view("Mobile number").parent as View, "01012345678")

    @Test
    fun forsaPaysFromATypedNumberInATappedTenureAndTheOtpConfirmsIt(): Unit = session("forsa").use { s ->
        s.gateway.setEgyptOutcome("approved")
        // The field takes the local form 01012345678, and the OTP screen later holds it as
        // +201012345678: the leading 0 is replaced by +20.
        typeNumber(s)
        s.click("Show my tenures")
        // 6 months at 24% a year on 1000: 1120 in all.
        assertTrue(s.settle { runCatching { s.view("6 x 186.67") }.isSuccess })
        (s.view("6 x 186.67").parent as View).performClick()
        // Pay needs the agreement ticked. The test without a tenure ticks it too, so the refusal
        // there comes from the missing tenure.
        s.click("I agree to pay in instalments with Forsa.")
        s.click("Pay")
        assertTrue(s.settle { s.screen() is ForsaOtpVerificationFragment })
        val otpScreen = s.screen() as ForsaOtpVerificationFragment
        assertEquals("+201012345678", otpScreen.viewModel.mobileNumber)

        // Verifies through the view model from Koin rather than the screen. An unknown reference
        // gives only an error message. A declined outcome gives a failed result and an approved
        // one a successful result, both on the reference the screen was opened with.
        val otp = koin<ForsaOtpVerificationViewModel>()
        otp.verify("forsa-key", "forsa-999", "1234")
        assertTrue(s.settle { otp.errorMessage.value == "Unknown Forsa payment." })
        // Each outcome is set before the verify it should decide. After the decline, the same
        // reference is verified again and approved.
        s.gateway.setEgyptOutcome("declined")
        otp.verify("forsa-key", otpScreen.transactionReference, "1234")
        assertTrue(s.settle { otp.result.value?.success == false })
        s.gateway.setEgyptOutcome("approved")
        otp.verify("forsa-key", otpScreen.transactionReference, "1234")
        assertTrue(s.settle { otp.result.value?.success == true })
    }

    /** On a device in Arabic (its own digits and decimal sign) the tenures show as in English. */
    @Test
    fun forsaShowsTheTenuresUnderAnArabicLocale() {
        val locale = Locale.getDefault()
        // Arabic for Egypt formats with its own digits and decimal sign, yet the tenure row is
        // expected in Latin digits with a point.
        Locale.setDefault(Locale("ar", "EG"))
        try {
            session("forsa").use { s ->
                s.gateway.setEgyptOutcome("approved")
                typeNumber(s)
                s.click("Show my tenures")
                assertTrue(s.settle { runCatching { s.view("6 x 186.67") }.isSuccess })
            }
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails;
            // otherwise later tests would format in Arabic.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun forsaPayWithoutATenureShowsTheGatewaysRefusal(): Unit = session("forsa").use { s ->
        s.gateway.setEgyptOutcome("approved")
        // No tenure is tapped before Pay, so the gateway refuses the request and the fail screen
        // shows its message. s.view throws if that text is missing, which makes that line the
        // assertion.
        typeNumber(s)
        s.click("I agree to pay in instalments with Forsa.")
        s.click("Pay")
        assertTrue(s.settle { s.screen() is FailFragment })
        s.view("No such tenure was offered.")
    }

    @Test
    fun forsaDeclinesTheCustomerAndThePayment(): Unit = session("forsa", "wallet").use { s ->
        val vm = koin<ForsaViewModel>()
        vm.initialize(method("forsa", "forsa-key"))
        vm.loadTenures("+201012345678")
        assertTrue(s.settle { vm.errorMessage.value == "Forsa declined the customer." })
        assertFalse(vm.loading.value)
        // A tenure is set by hand because none loaded. The failed payment carries no transaction
        // reference.
        vm.selectedTenure.value = TenureRow(12, 0, 12, 0.0, 0.0, 0.0, 0.0)
        vm.pay("+201012345678")
        assertTrue(s.settle { vm.result.value != null })
        assertFalse(vm.result.value!!.success)
        assertNull(vm.result.value!!.transactionReference)
    }
}
