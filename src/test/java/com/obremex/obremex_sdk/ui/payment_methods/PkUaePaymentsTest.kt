/*
 * Each test opens a HostSession on a 5000 AED intention whose only method, tamara with key key-1,
 * opens on its screen, and closes it afterwards; the session owns the gateway. Payments go either
 * through view models taken from Koin, with a collector started before submitting, or through the
 * tamara screen driven by typing and clicking. The gateway declines a payment unless
 * setPaymentAnswer has given it another answer for that method.
 */
package com.obremex.obremex_sdk.ui.payment_methods

import android.view.View
import app.payment.easypaisa.SubmitRequest
import app.payment.easypaisa.request.EasyPaisaCustomer
import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.Submit
import app.payment.tabby.ValidateMobile
import app.payment.tabby.request.PaymentCustomer
import app.payment.tabby.request.PaymentRequest
import app.payment.tamara.EmailValidationViewModel
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment
import com.obremex.obremex_sdk.ui.payment_methods.uae.tamara.TamaraFragment
import easypaisa.EasyPaisaViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import postpay.PostPayViewModel
import start.HostSession
import tabby.TabbyViewModel

/**
 * Tamara from its screen in an AED session; the EasyPaisa, Tabby and PostPay payments from Koin's view models;
 * all to the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PkUaePaymentsTest {
    private lateinit var session: HostSession
    /**
     * A getter, so it reads the gateway of the session made in setUp rather than anything fixed at
     * construction.
     */
    private val gateway get() = session.gateway

    /** A session whose only method, Tamara (key "key-1"), opens on its screen. */
    @Before
    fun setUp() {
        session = HostSession(
            """{"intentionDetail":{"amount":5000,"currency":"AED"},"savedCards":[],
               "paymentMethods":[{"currency":"AED","id":"1","name":"tamara","key":"key-1","integrationId":"i",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}]}""",
        )
    }

    @After
    fun tearDown() = session.close()

    /**
     * Reified, so the view model type comes from the call site alone.
     */
    private inline fun <reified T : Any> viewModel(): T = GlobalContext.get().get()

    @Test
    fun easyPaisaPaymentIsDeclinedUnlessTheGatewayIsToldOtherwise() = runBlocking {
        val vm = viewModel<EasyPaisaViewModel>()
        // Set true first, so the false at the end shows the submission cleared it.
        vm.loadingState.value = true
        val request = EasyPaisaRequest("key-1", EasyPaisaCustomer("3001234567", "3001234567", "123456"))
        // Started UNDISPATCHED so the collector is subscribed before the submission emits its
        // result.
        val declined = async(start = CoroutineStart.UNDISPATCHED) { vm.resultFlow.first() }
        // Runs the submission in this runBlocking scope; no answer has been set for the gateway,
        // so it declines.
        SubmitRequest(vm, request, null).invoke(this)
        assertFalse(declined.await().isSuccessful)
        assertEquals("The payment was declined.", declined.await().errorMessage)
        assertFalse(vm.loadingState.value)

        // From here the gateway answers easypaisa payments with success, so the same request is
        // paid.
        gateway.setPaymentAnswer("easypaisa", """{"success":true}""")
        val paid = async(start = CoroutineStart.UNDISPATCHED) { vm.resultFlow.first() }
        SubmitRequest(vm, request, null).invoke(this)
        assertTrue(paid.await().isSuccessful)
    }

    @Test
    fun unknownPaymentKeyEndsInTheGatewaysError() = runBlocking {
        val vm = viewModel<TabbyViewModel>()
        val error = async(start = CoroutineStart.UNDISPATCHED) { vm.errorFlow.first() }
        // The key is not in the intention, so the gateway's error text reaches errorFlow
        // unchanged.
        Submit(vm, PaymentRequest("key-unknown", PaymentCustomer("+971501234567", "a@b.ae")), null).invoke(this)
        assertEquals("Unknown payment method key.", error.await())
    }

    @Test
    fun tamaraPaysWithAUaeNumberTypedWithoutTouchingThePicker() {
        // The gateway's answer asks for 3-D Secure and carries transaction 42, which the 3-D
        // Secure screen must receive as an argument.
        gateway.setPaymentAnswer("tamara", """{"three_ds_required":true,"three_ds_url":"http://127.0.0.1/3ds","transaction_id":42}""")
        session.type(session.view("E-mail").parent as View, "first.last@mail.ae")
        // The country picker is never touched, so the number is paid with whatever country the
        // screen starts with.
        session.type((session.screen() as TamaraFragment).binding.mobileNumberInput, "501234567")
        session.click("I agree to pay in instalments with Tamara.")
        session.click("Pay")
        // Waits until the screen shown is the 3-D Secure web view.
        assertTrue(session.settle { session.screen() is ThreeDSecureWebViewFragment })
        assertEquals(42, session.screen()!!.requireArguments().getInt("transaction_id"))
    }

    @Test
    fun postPayPaymentIsDeclinedUnlessTheGatewayIsToldOtherwise() = runBlocking {
        val request = PaymentRequest("key-1", PaymentCustomer("+971501234567", "a@b.ae"))
        val postPay = viewModel<PostPayViewModel>()
        val declined = async(start = CoroutineStart.UNDISPATCHED) { postPay.resultFlow.first() }
        Submit(postPay, request, null).invoke(this)
        // A decline does not ask for 3-D Secure and carries the gateway's decline text as its
        // message.
        assertFalse(declined.await().requiresThreeDSecure)
        assertEquals("The payment was declined.", declined.await().message)
    }

    @Test
    fun tabbyChecksTellTheScreenWhatIsMissing() = runBlocking {
        val vm = viewModel<TabbyViewModel>()
        val message = async(start = CoroutineStart.UNDISPATCHED) { vm.messageFlow.first() }
        // Called with null, the check answers with the invalid-mobile string resource.
        ValidateMobile(vm, null).invoke(this)
        assertEquals(R.string.obremex_sdk_invalid_mobile_number, message.await())
        assertTrue(EmailValidationViewModel.isValidEmail("first.last@mail.ae"))
        // Two dots in a row in the local part, and a domain with no dot, are both refused.
        assertFalse(EmailValidationViewModel.isValidEmail("first..last@mail.ae"))
        assertFalse(EmailValidationViewModel.isValidEmail("first.last@mail"))
    }
}
