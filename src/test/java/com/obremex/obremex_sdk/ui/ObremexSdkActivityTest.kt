/*
 * Starts ObremexSdkActivity with public key and client secret extras, against a GatewayStandIn
 * holding one intention for that pair. The activity fetches the intention, keeps its amount and
 * currency in sdkConfig, and opens a PaymentMethodDialogFragment whose nested home fragment lists
 * the methods. The second test opens a sheet for each method name and reads which destination its
 * NavHostFragment starts at. The gateway's base URL reaches the SDK through a system property that
 * is set before each test and cleared after it.
 */
package com.obremex.obremex_sdk.ui

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.payment.PaymentMethod
import com.google.gson.Gson
import com.obremex.obremex_sdk.R
import androidx.fragment.app.Fragment
import app.binding.HomeFragmentBinding
import com.obremex.obremex_sdk.ui.home.HomeFragment
import gateway.GatewayStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentmethod.PaymentMethodDialogFragment

/** The SDK started as a host starts it: the intention is fetched and the method sheet opens on the home screen. */
@RunWith(RobolectricTestRunner::class)
class ObremexSdkActivityTest {
    private lateinit var gateway: GatewayStandIn

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start(0)
        // The intention for the pair pk_test and secret_1: 15000 EGP with two methods, card and
        // valu, and no saved cards; the intent extras below must use the same pair.
        gateway.putIntention(
            "pk_test", "secret_1",
            """{"intentionDetail":{"amount":15000,"currency":"EGP"},
               "paymentMethods":[{"currency":"EGP","id":"7","name":"card","key":"key-7","integrationId":"int-7",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false},
                                 {"currency":"EGP","id":"8","name":"valu","key":"key-8","integrationId":"int-8",
                                  "live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
               "savedCards":[]}""",
        )
        // The SDK reads the gateway from this property, so it is set before the activity starts;
        // tearDown clears it so no later test reaches a closed server.
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin's context is global to the process; stopping it lets the next test start a new one.
        stopKoin()
        System.clearProperty("obremex.gateway.url")
        gateway.close()
    }

    @Test
    fun startOpensTheMethodSheetWithTheSessionsAmount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ObremexSdkActivity::class.java)
            .putExtra("publicKey", "pk_test")
            .putExtra("clientSecret", "secret_1")
        // setup() runs create, start and resume, which starts the intention fetch.
        val activity = Robolectric.buildActivity(ObremexSdkActivity::class.java, intent).setup().get()
        val sheet = awaitHomeSheet(activity)
        assertEquals(15000, activity.sdkConfig.amount)
        assertEquals("EGP", activity.sdkConfig.currency)
        // Two methods and none asked for: the sheet shows the home screen and its method list.
        var home: HomeFragment? = null
        // Up to 300 passes of 10 ms, each idling the main looper so fragment transactions commit,
        // stopping once the home fragment has a view.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            home = findHome(sheet.childFragmentManager.fragments)
            if (home?.view != null) break
            Thread.sleep(10)
        }
        assertTrue(home?.view != null)
        // The intention has two methods, so the list adapter holds two rows.
        assertEquals(2, (home!!.getBinding() as HomeFragmentBinding).paymentMethodsList.adapter?.itemCount)
    }

    @Test
    fun eachMethodNameOpensItsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ObremexSdkActivity::class.java)
            .putExtra("publicKey", "pk_test")
            .putExtra("clientSecret", "secret_1")
        val activity = Robolectric.buildActivity(ObremexSdkActivity::class.java, intent).setup().get()
        // The fetched intention opens the home sheet first, so that it is not added after a routed one.
        awaitHomeSheet(activity)
        // An insertion-ordered map, so names are checked in this order; several names share one
        // screen, and bitcoin, not a known method, falls to the unsupported screen.
        val routes = linkedMapOf(
            "card" to R.id.paymentCardFragment,
            "valu" to R.id.paymentValuFragment,
            "wallet" to R.id.paymentWalletFragment,
            "e-wallet" to R.id.paymentWalletFragment,
            "sympl" to R.id.paymentWalletFragment,
            "lorvidex" to R.id.paymentLorviDexProviderFragment,
            "postpay" to R.id.paymentPostPayFragment,
            "souhoolav3" to R.id.paymentSouhoolaFragment,
            "tabby" to R.id.paymentTabbyFragment,
            "tamara" to R.id.paymentTamaraFragment,
            "forsa" to R.id.paymentForsaFragment,
            "easypaisadirect" to R.id.paymentEasyPaisaDirectFragment,
            "nift" to R.id.paymentNiftFragment,
            "premium6" to R.id.paymentPremiumFragment,
            "card-installment" to R.id.paymentInstallmentFragment,
            "bitcoin" to R.id.unsupportedPaymentMethodFragment,
        )
        for ((name, destination) in routes) {
            // Parsed with Gson from the gateway's field names, with alias equal to name, so the
            // method is built as a fetched one would be.
            val method = Gson().fromJson(
                "{\"name\":\"$name\",\"alias\":\"$name\",\"key\":\"key-$name\",\"currency\":\"EGP\",\"id\":\"1\",\"integrationId\":\"int-1\",\"live\":false,\"optionalKey\":\"\",\"googleMerchantId\":\"\",\"eKYC\":false}",
                PaymentMethod::class.java,
            )
            activity.showPaymentMethodSheet(method)
            shadowOf(Looper.getMainLooper()).idle()
            // The home sheet stays open, so the newest sheet is the last one in the list.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodDialogFragment>().last()
            val navHost = sheet.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            // The name is the assertion's message, so a failure shows which route went wrong.
            assertEquals(name, destination, navHost.navController.graph.startDestinationId)
            // Dismissed synchronously, so on the next pass the last sheet is the new one and not
            // this one.
            sheet.dismissNow()
        }
    }

    private fun awaitHomeSheet(activity: ObremexSdkActivity): PaymentMethodDialogFragment {
        var sheet: PaymentMethodDialogFragment? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first sheet added, which is the home sheet.
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodDialogFragment>().firstOrNull()
            if (sheet != null) break
            Thread.sleep(10)
        }
        assertTrue(sheet != null)
        return sheet!!
    }

    /**
     * Searches depth-first through each fragment's children, since the home fragment sits among
     * the sheet's nested fragments rather than directly in its manager.
     */
    private fun findHome(fragments: List<Fragment>): HomeFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFragment ?: findHome(it.childFragmentManager.fragments) }
}
