/*
 * Starts Koin with the SDK's modules for each test and checks three things: the order the
 * PaymentMethodRank selectors give a method list, CheckoutViewModel's Google Pay result with
 * GooglePayStandIn unpaid and paid, and the JSON that GooglePayConfig builds for a payment data
 * request.
 */
package com.obremex.obremex_sdk.ui.home

import android.app.Activity
import app.payment.PaymentMethod
import checkout.CheckoutViewModel
import checkout.GooglePayConfig
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.UiState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sorting.PaymentMethodRank
import wallet.GooglePayStandIn

/** The home screen's method order and its Google Pay, through the view model Koin gives it. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Uses the name as both id and name, and puts merchant-1 in the position that the request test
     * reads back as merchantId.
     */
    private fun method(name: String) =
        PaymentMethod(null, "EGP", name, name, "$name-key", "int", false, "", "merchant-1", false)

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.obremex.obremex_sdk.ui.modules())
        }
    }

    @After
    fun tearDown() {
        // The paid flag outlives a test, so it is reset here; otherwise a test that set it would
        // make later ones paid.
        GooglePayStandIn.setPaid(false)
        stopKoin()
    }

    /** The methods sorted as HomeFragment sorts them: cards, then card installments, then by name. */
    @Test
    fun methodsAreRankedCardsFirstThenByName() {
        val methods = listOf("valu", "tabby", "card-installment", "card", "forsa").map(::method)
        // compareBy applies the selectors in turn, the second deciding only when the first ties;
        // here card and card-installment come first and the rest fall back to name order: forsa,
        // tabby, valu.
        val selectors = arrayOf<(Any?) -> Comparable<*>?>(PaymentMethodRank(4), PaymentMethodRank(5))
        val sorted = methods.toMutableList().sortedWith(compareBy(*selectors)).map { it.name }
        assertEquals(listOf("card", "card-installment", "forsa", "tabby", "valu"), sorted)
    }

    @Test
    fun googlePayAnswersUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = GlobalContext.get().get<CheckoutViewModel>()
        viewModel.paymentMethod = method("google-pay")
        viewModel.startPayment(activity, 1050)
        // Unpaid ends in CompletionError with the general_error string, and the progress bar is
        // off again afterwards.
        assertEquals(UiState.Error.CompletionError(activity.getString(R.string.general_error)), viewModel.uiState.value)
        assertFalse(viewModel.progressBarState.value)
    }

    @Test
    fun googlePayPaidWhenTheTestSetsIt() {
        GooglePayStandIn.setPaid(true)
        val viewModel = GlobalContext.get().get<CheckoutViewModel>()
        viewModel.paymentMethod = method("google-pay")
        viewModel.startPayment(Robolectric.buildActivity(Activity::class.java).setup().get(), 1050)
        assertEquals(UiState.Success, viewModel.uiState.value)
    }

    /** The request asks for the amount in major units, in the method's currency and merchant. */
    @Test
    fun paymentDataRequestCarriesTheAmountInMajorUnits() {
        // 1050 in minor units of a two-decimal currency is 10.50 in major units, written as a
        // string.
        val request = JSONObject(GooglePayConfig.paymentDataRequest(method("google-pay"), 1050))
        val transaction = request.getJSONObject("transactionInfo")
        assertEquals("10.50", transaction.getString("totalPrice"))
        assertEquals("EGP", transaction.getString("currencyCode"))
        assertEquals("merchant-1", request.getJSONObject("merchantInfo").getString("merchantId"))
    }
}
