/*
 * A runnable entry point rather than a check. It builds a HostSession from the intention file
 * named by a system property, or from the built-in two-method sample, and prints the first
 * screen's visible texts. It can then open one payment method by name and print again. Last, it
 * prints the channel reply if there is one. Printing walks the view tree and skips hidden views
 * and blank texts. It asserts nothing, so it passes unless a step throws.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment.RetrieveIntentionResponse
import com.google.gson.Gson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): plays the host. It serves an intention (the file in -Dintention, else
 * a sample) from the gateway stand-in, calls obremex_sdk_flutter on MainActivity as the Dart side
 * does (-DclientSecret, default the intention's; HostSession), starts the SDK activity that call asks for, opens
 * the method in -Dmethod if given, and prints each screen shown and what the host receives.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    @Test
    fun run() {
        // The file named by -Dintention is read whole and used unchanged.
        val intention = System.getProperty("intention")?.let { File(it).readText() } ?: SAMPLE
        // Without -DclientSecret, secret_1 is used.
        HostSession(intention, System.getProperty("clientSecret", "secret_1")).use { session ->
            printScreen(session)
            System.getProperty("method")?.let { name ->
                val method = Gson().fromJson(intention, RetrieveIntentionResponse::class.java)
                    .paymentMethods.first { it.name == name }
                // first throws NoSuchElementException when no method has that name, which ends the
                // run.
                session.sdk.showPaymentMethodSheet(method)
                // With no condition, settle runs its full time of about 5 s, so the sheet has time
                // to show its screen.
                session.settle()
                printScreen(session)
            }
            // Only the first reply is printed, or a placeholder when none has come yet.
            println("Host received: ${session.replies.firstOrNull() ?: "(nothing yet)"}")
        }
    }

    private fun printScreen(session: HostSession) {
        val screen = session.screen()
        println("Screen: ${screen?.javaClass?.simpleName ?: "(none)"}${if (session.sdk.isFinishing) " (the SDK has finished)" else ""}")
        screen?.view?.let { texts(it).forEach { text -> println("  $text") } }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Only non-blank text is printed; hints are ignored.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * 15000 minor units, with a card method and a second method.
         */
        const val SAMPLE = """{"intentionDetail":{"amount":15000,"currency":"EGP"},
            "paymentMethods":[
              {"currency":"EGP","id":"7","name":"card","alias":"Card","key":"key-7","integrationId":"int-7","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false},
              {"currency":"EGP","id":"8","name":"valu","alias":"valU","key":"key-8","integrationId":"int-8","live":false,"optionalKey":"","googleMerchantId":"","eKYC":false}],
            "savedCards":[]}"""
    }
}
