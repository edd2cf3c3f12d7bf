/*
 * Serves many small callback roles from one class, with kind choosing the behaviour inside each.
 * The roles include window-inset padding, a camera surface provider, a value function, transition
 * notifications, weak-listener and collection factories, and the webview plugin's Flutter message
 * handling and replies. Apart from kind, no state is kept, and each call works only on its
 * arguments. Incoming channel messages are unpacked from a list by position and the action is run.
 * The result goes back as a one-entry list on success or a three-entry error list from wrapError.
 * Replies from the other side follow the same shape.
 */
package bridge

import android.graphics.SurfaceTexture
import android.os.Message
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import androidx.databinding.CreateWeakListener
import io.flutter.plugins.webviewflutter.PigeonUtils
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import camerax.SurfaceReleaser
import com.google.gson.internal.ObjectConstructor
import androidx.databinding.ViewDataBindingKtx.StateFlowListener
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import messages.ListWrapper
import messages.Outcomes
import io.flutter.plugin.common.BasicMessageChannel
import com.google.gson.internal.LinkedTreeMap
import androidx.transition.Transition
import androidx.transition.TransitionNotification
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import values.ValueDefaults
import app.webview.WebErrorException
import java.lang.ref.ReferenceQueue
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class WebViewChannelHandler(
    val kind: Int,
) : Function<Any?, Any?>, TransitionNotification, CreateWeakListener, ObjectConstructor<Any>, OnApplyWindowInsetsListener, Preview.SurfaceProvider,
    BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?> {

    /**
     * extra is discarded, so only kind affects behaviour.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the view by the insets of type mask 519 and returns CONSUMED, so the view's
        // children receive no insets.
        val edges = insets.getInsets(519)
        view!!.setPadding(edges.left, edges.top, edges.right, edges.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // The texture is sized to the requested resolution and detached from any GL context before
        // the Surface wraps it. The releaser gets both objects. The direct executor runs its
        // callback on whichever thread completes the request.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.provideSurface(surface, CameraXExecutors.directExecutor(), SurfaceReleaser(0, surface, texture))
    }

    override fun apply(input: Any?): Any? {
        // Kind 0 always yields null and kind 9 returns its input unchanged. Any other kind yields
        // ValueDefaults.empty, whatever the input.
        return when (kind) {
            0 -> null
            9 -> input
            else -> ValueDefaults.empty
        }
    }

    override fun notifyListener(listener: Transition.TransitionListener, scene: Transition, reverse: Boolean) {
        // Kinds 1 to 4 send start, end, cancel and pause. Any other kind, including 0, sends
        // resume.
        when (kind) {
            1 -> listener.onTransitionStart(scene)
            2 -> listener.onTransitionEnd(scene)
            3 -> listener.onTransitionCancel(scene)
            4 -> listener.onTransitionPause(scene)
            else -> listener.onTransitionResume(scene)
        }
    }

    /**
     * The payload casts sit outside each try block. A payload of the wrong shape therefore throws
     * out of onMessage instead of coming back as an error reply.
     */
    override fun onMessage(payload: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            24 -> {
                val message = (payload as List<Any?>)[0] as Message
                val wrapped: List<*> = try {
                    message.sendToTarget()
                    ListWrapper.single(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
            25 -> {
                val certificate = (payload as List<Any?>)[0] as Certificate
                val wrapped: List<*> = try {
                    // Example: a CertificateEncodingException is rethrown as RuntimeException. The
                    // error reply then names RuntimeException and lists the encoding exception as
                    // its cause.
                    val encoded = try {
                        certificate.encoded
                    } catch (e: CertificateEncodingException) {
                        throw RuntimeException(e)
                    }
                    ListWrapper.single(encoded)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
            26 -> {
                val callback = (payload as List<Any?>)[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<*> = try {
                    callback.onCustomViewHidden()
                    ListWrapper.single(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                // The geolocation payload holds four positional entries: callback, origin, allow
                // and retain.
                val args = payload as List<Any?>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val wrapped: List<*> = try {
                    callback.invoke(origin, allow, retain)
                    ListWrapper.single(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * A WebErrorException keeps its own code, message and details. Any other throwable becomes its
     * simple class name, its toString text, and its cause plus stack trace.
     */
    private fun wrapError(e: Throwable): List<*> {
        return if (e is WebErrorException) {
            ListWrapper.of(arrayOf(e.code, e.message, e.detail))
        } else {
            ListWrapper.of(
                arrayOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    PigeonUtils.concat("Cause: ", e.cause, ", Stacktrace: ", Log.getStackTraceString(e))
                )
            )
        }
    }

    override fun create(binding: ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<ViewDataBinding>?): WeakListener {
        // queue!! throws NullPointerException when no reference queue is given.
        return StateFlowListener(binding, localFieldId, queue!!).listener
    }

    override fun construct(): Any {
        // Kinds 13 to 20 each build one map or collection type, and any other kind builds an
        // ArrayDeque. Every call returns a new empty instance.
        return when (kind) {
            13 -> LinkedTreeMap<Any, Any?>(true)
            14 -> LinkedHashMap<Any?, Any?>()
            15 -> TreeMap<Any?, Any?>()
            16 -> ConcurrentHashMap<Any?, Any?>()
            17 -> ConcurrentSkipListMap<Any?, Any?>()
            18 -> ArrayList<Any?>()
            19 -> LinkedHashSet<Any?>()
            20 -> TreeSet<Any?>()
            else -> ArrayDeque<Any?>()
        }
    }

    // A reply list with more than one entry carries an error: code, message and details.
    override fun reply(response: Any?) {
        when (kind) {
            // Kind 27 reports against the download-start channel and every other kind against
            // postMessage. A list of one entry or none counts as success and triggers nothing.
            27 -> if (response is List<*>) {
                if (response.size > 1) {
                    val code = response[0] as String
                    val errorMessage = response[1] as String
                    val details = response[2] as String?
                    Outcomes.failure(WebErrorException(code, errorMessage, details))
                }
            } else {
                // A response that is not a list, null included, is treated as a failure of the
                // channel itself.
                PigeonUtils.channelError(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.",
                    ""
                )
            }
            else -> if (response is List<*>) {
                if (response.size > 1) {
                    val code = response[0] as String
                    val errorMessage = response[1] as String
                    val details = response[2] as String?
                    Outcomes.failure(WebErrorException(code, errorMessage, details))
                }
            } else {
                PigeonUtils.channelError(
                    "channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage'.",
                    ""
                )
            }
        }
    }
}
