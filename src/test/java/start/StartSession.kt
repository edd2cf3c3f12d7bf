package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.payment.PaymentMethod
import app.payment.RetrieveIntentionResponse
import com.google.gson.Gson
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import gateway.GatewayStandIn
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sybelor.technician.MainActivity
import paymentmethod.PaymentMethodDialogFragment

/**
 * The start command (README): plays the host. It serves an intention (the file in -Dintention, else
 * a sample) from the gateway stand-in, calls obremex_sdk_flutter on MainActivity as the Dart side
 * does (-DclientSecret, default the intention's), starts the SDK activity that call asks for, opens
 * the method in -Dmethod if given, and prints each screen shown and what the host receives.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    @Test
    fun run() {
        val intention = System.getProperty("intention")?.let { File(it).readText() } ?: SAMPLE
        val gateway = GatewayStandIn.start(0)
        gateway.putIntention("pk_start", "secret_start", intention)
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        try {
            val host = Robolectric.buildActivity(MainActivity::class.java).get()
            val engine = FlutterEngine(RuntimeEnvironment.getApplication())
            host.configureFlutterEngine(engine)
            val replies = CopyOnWriteArrayList<Any?>()
            val arguments = mapOf(
                "publicKey" to "pk_start",
                "clientSecret" to System.getProperty("clientSecret", "secret_start"),
                "showResultPage" to false,
            )
            engine.dartExecutor.Y.handleMessageFromDart(
                "obremex_sdk_flutter", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("startPayment", arguments)),
            ) { replies.add(JSONMethodCodec.INSTANCE.decodeEnvelope(it)) }
            val sdk = Robolectric.buildActivity(ObremexSdkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            settle()
            printScreen(sdk)
            System.getProperty("method")?.let { name ->
                val method = Gson().fromJson(intention, RetrieveIntentionResponse::class.java)
                    .paymentMethods.first { it.name == name }
                sdk.showPaymentMethodSheet(method)
                settle()
                printScreen(sdk)
            }
            println("Host received: ${replies.firstOrNull() ?: "(nothing yet)"}")
        } finally {
            stopKoin()
            System.clearProperty("obremex.gateway.url")
            gateway.close()
        }
    }

    private fun settle() {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun printScreen(sdk: ObremexSdkActivity) {
        val sheet = sdk.supportFragmentManager.fragments.filterIsInstance<PaymentMethodDialogFragment>().lastOrNull()
        val navHost = sheet?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        val screen: Fragment? = navHost?.childFragmentManager?.primaryNavigationFragment
        println("Screen: ${screen?.javaClass?.simpleName ?: "(none)"}${if (sdk.isFinishing) " (the SDK has finished)" else ""}")
        screen?.view?.let { texts(it).forEach { text -> println("  $text") } }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val SAMPLE = """{"intentionDetail":{"amount":15000,"currency":"EGP"},
            "paymentMethods":[
              {"currency":"EGP","id":"7","name":"card","alias":"Card","key":"key-7","integrationId":"int-7","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false},
              {"currency":"EGP","id":"8","name":"valu","alias":"valU","key":"key-8","integrationId":"int-8","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
            "savedCards":[]}"""
    }
}
