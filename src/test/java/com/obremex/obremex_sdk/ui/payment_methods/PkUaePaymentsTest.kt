package com.obremex.obremex_sdk.ui.payment_methods

import app.payment.easypaisa.SubmitRequest
import app.payment.easypaisa.request.EasyPaisaCustomer
import app.payment.easypaisa.request.EasyPaisaRequest
import app.payment.tabby.Submit
import app.payment.tabby.ValidateMobile
import app.payment.tabby.request.PaymentCustomer
import app.payment.tabby.request.PaymentRequest
import app.payment.tamara.EmailValidationViewModel
import com.obremex.obremex_sdk.R
import easypaisa.EasyPaisaViewModel
import gateway.GatewayStandIn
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import postpay.PostPayViewModel
import tabby.TabbyViewModel

/** The EasyPaisa, Tabby, Tamara and PostPay payments, from Koin's view models to the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class PkUaePaymentsTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":5000,"currency":"PKR"},"savedCards":[],
               "paymentMethods":[{"currency":"PKR","id":"1","name":"easypaisadirect","key":"key-1","integrationId":"i",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}]}""",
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

    private inline fun <reified T : Any> viewModel(): T = GlobalContext.get().get()

    @Test
    fun easyPaisaPaymentIsDeclinedUnlessTheGatewayIsToldOtherwise() = runBlocking {
        val vm = viewModel<EasyPaisaViewModel>()
        vm.loadingState.value = true
        val request = EasyPaisaRequest("key-1", EasyPaisaCustomer("3001234567", "3001234567", "123456"))
        val declined = async(start = CoroutineStart.UNDISPATCHED) { vm.resultFlow.first() }
        SubmitRequest(vm, request, null).invoke(this)
        assertFalse(declined.await().isSuccessful)
        assertEquals("The payment was declined.", declined.await().errorMessage)
        assertFalse(vm.loadingState.value)

        gateway.setPaymentAnswer("easypaisa", """{"success":true}""")
        val paid = async(start = CoroutineStart.UNDISPATCHED) { vm.resultFlow.first() }
        SubmitRequest(vm, request, null).invoke(this)
        assertTrue(paid.await().isSuccessful)
    }

    @Test
    fun unknownPaymentKeyEndsInTheGatewaysError() = runBlocking {
        val vm = viewModel<TabbyViewModel>()
        val error = async(start = CoroutineStart.UNDISPATCHED) { vm.errorFlow.first() }
        Submit(vm, PaymentRequest("key-unknown", PaymentCustomer("+971501234567", "a@b.ae")), null).invoke(this)
        assertEquals("Unknown payment method key.", error.await())
    }

    @Test
    fun instalmentPaymentsGoToTheirProviderAndMayAskFor3DSecure() = runBlocking {
        gateway.setPaymentAnswer("tamara", """{"three_ds_required":true,"three_ds_url":"http://127.0.0.1/3ds","transaction_id":42}""")
        val request = PaymentRequest("key-1", PaymentCustomer("+971501234567", "a@b.ae"))
        val tamara = viewModel<EmailValidationViewModel>()
        val threeDs = async(start = CoroutineStart.UNDISPATCHED) { tamara.resultFlow.first() }
        Submit(tamara, request, null).invoke(this)
        assertTrue(threeDs.await().requiresThreeDSecure)
        assertEquals(42, threeDs.await().transactionId)

        val postPay = viewModel<PostPayViewModel>()
        val declined = async(start = CoroutineStart.UNDISPATCHED) { postPay.resultFlow.first() }
        Submit(postPay, request, null).invoke(this)
        assertFalse(declined.await().requiresThreeDSecure)
        assertEquals("The payment was declined.", declined.await().message)
    }

    @Test
    fun tabbyChecksTellTheScreenWhatIsMissing() = runBlocking {
        val vm = viewModel<TabbyViewModel>()
        val message = async(start = CoroutineStart.UNDISPATCHED) { vm.messageFlow.first() }
        ValidateMobile(vm, null).invoke(this)
        assertEquals(R.string.obremex_sdk_invalid_mobile_number, message.await())
        assertTrue(EmailValidationViewModel.isValidEmail("first.last@mail.ae"))
        assertFalse(EmailValidationViewModel.isValidEmail("first..last@mail.ae"))
        assertFalse(EmailValidationViewModel.isValidEmail("first.last@mail"))
    }
}
