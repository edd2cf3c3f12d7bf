/*
 * Builds a full host-to-SDK session inside Robolectric. The constructor registers the intention
 * with a GatewayStandIn and points the SDK at it through a system property. It then configures
 * MainActivity's Flutter engine, sends a startPayment call on the channel encoded as JSON, builds
 * the activity that call started, and waits for a first screen or a reply. Tests find views in the
 * current method sheet's navigation host by text, hint or id, type key by key through an input
 * connection, tap buttons or list rows, and read the channel reply, with the main looper idled
 * after each action. close stops Koin, clears the property and shuts the gateway, and must run
 * after every session.
 */
package start

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure.ThreeDSecureWebViewFragment
import gateway.GatewayStandIn
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sybelor.technician.MainActivity
import paymentmethod.PaymentMethodDialogFragment

/**
 * Plays the host and its user: serves the intention from the gateway stand-in, calls
 * obremex_sdk_flutter on MainActivity as the Dart side does, starts the SDK activity that call
 * asks for, and then types into the shown screen's views key by key and presses its buttons.
 */
class HostSession(intention: String, clientSecret: String = "secret_1", extras: Map<String, Any> = emptyMap()) : AutoCloseable {
    /**
     * Each session owns its own gateway, and baseUrl gives the address it listens on.
     */
    val gateway: GatewayStandIn = GatewayStandIn.start(0)
    /** What the Dart side receives on the channel call's result. */
    val replies = CopyOnWriteArrayList<Any?>()
    val host: MainActivity
    val sdk: ObremexSdkActivity

    init {
        gateway.putIntention("pk_test", "secret_1", intention)
        System.setProperty("obremex.gateway.url", gateway.baseUrl())
        // get() is used without setup, so the host activity is created but not driven through its
        // lifecycle. configureFlutterEngine is called by hand instead.
        host = Robolectric.buildActivity(MainActivity::class.java).get()
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        host.configureFlutterEngine(engine)
        // extras come last in the map sum, so a key such as showResultPage replaces the default
        // value.
        val arguments = mapOf("publicKey" to "pk_test", "clientSecret" to clientSecret, "showResultPage" to false) + extras
        // Delivers the encoded call as if it came from Dart. The reply callback decodes the
        // envelope and keeps the result; an error envelope makes decodeEnvelope throw.
        engine.dartExecutor.dartMessenger.handleMessageFromDart(
            "obremex_sdk_flutter", JSONMethodCodec.INSTANCE.encodeMethodCall(MethodCall("startPayment", arguments)),
        ) { replies.add(JSONMethodCodec.INSTANCE.decodeEnvelope(it)) }
        // The channel handler started the SDK activity with an intent. nextStartedActivity takes
        // that intent, so the activity gets the same extras, and setup drives it to resumed.
        sdk = Robolectric.buildActivity(ObremexSdkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // A shown view or an early reply both count as started. The Boolean is ignored, so a slow
        // start only shows up in later steps.
        settle { screen()?.view != null || replies.isNotEmpty() }
    }

    /** Runs the main looper while the gateway answers on its own threads, until done or about 5 s. */
    fun settle(done: () -> Boolean = { false }): Boolean {
        // This allows 250 rounds of idle plus a 20 ms sleep. The final done() lets a condition met
        // during the last sleep still count. With the default condition it always runs the full
        // time and returns false.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The screen the method sheet shows now. */
    fun screen(): Fragment? {
        // lastOrNull picks the most recently added method sheet. Any step returns null when there
        // is no sheet or navigation host yet.
        val sheet = sdk.supportFragmentManager.fragments.filterIsInstance<PaymentMethodDialogFragment>().lastOrNull()
        val navHost = sheet?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        // primaryNavigationFragment is the destination the NavHostFragment currently shows.
        return navHost?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * The two !! make a missing screen or id fail right here.
     */
    fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById<T>(id)!!

    /** The shown view with this text (or an empty field with this hint), as a user finds a button. */
    fun view(text: String): View = withText(screen()!!.requireView(), text)!!

    /** Whether the screen shows a view with this text. */
    fun shows(text: String) = screen()?.view?.let { withText(it, text) } != null

    /**
     * Searches depth-first and returns the first match in child order. Hidden views and everything
     * inside them are skipped. A hint matches only while the field is empty, the only time a user
     * would see it.
     */
    private fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is android.widget.TextView && (view.text.toString() == text || view.text.isEmpty() && view.hint?.toString() == text) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    fun type(id: Int, text: String) = type(view<View>(id), text)

    /** Types text into the field with this hint, or the field beside the label with this text. */
    fun type(label: String, text: String) = view(label).let { type(field(it) ?: field(it.parent as View)!!, text) }

    /** Types text over the field's own (or the first field's inside the view) one key at a time, as a soft keyboard does. */
    fun type(view: View, text: String) {
        // !! fails when the view neither is nor contains an EditText.
        val field = field(view)!!
        field.requestFocus()
        // With the whole text selected, the first committed key replaces what was there.
        field.selectAll()
        // Text committed through the input connection goes through the editor's normal path, so
        // TextWatchers see one change per character. Idling after each key runs anything they
        // post.
        val connection = field.onCreateInputConnection(EditorInfo())
        for (key in text) {
            connection.commitText(key.toString(), 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Taps the view with this text; as a touch does, the tap goes to its list row or the nearest clickable view holding it. */
    fun click(text: String) {
        var target = view(text)
        // Climbs to the nearest clickable ancestor but stops at a list row, because rows are
        // tapped through their AdapterView.
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) target = target.parent as View
        val list = target.parent as? AdapterView<*>
        // A non-clickable row inside an AdapterView gets performItemClick with its position. Every
        // other target gets performClick.
        if (list != null && !target.isClickable) list.performItemClick(target, list.getPositionForView(target), 0) else target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown 3-D Secure or redirect page ends on url, as the page's last redirect does. */
    fun pageEndsOn(url: String) {
        val page = (screen() as ThreeDSecureWebViewFragment).binding.threeDSecureWebView
        // Reports url to the page's WebViewClient as the start of a navigation; idling then runs
        // whatever that triggers.
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the host's answer, and gives it. */
    fun reply(): Any? {
        // If nothing arrives within about 5 s, the result is null and the caller's assertion
        // fails.
        settle { replies.isNotEmpty() }
        return replies.firstOrNull()
    }

    /**
     * Returns the first EditText in depth-first order, whether or not it is visible.
     */
    private fun field(view: View?): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    override fun close() {
        // Stopping Koin lets the next session start it again, and the gateway is closed last.
        stopKoin()
        System.clearProperty("obremex.gateway.url")
        gateway.close()
    }
}
