/*
 * Lets one class play many callback roles at once, among them a Binder call, a UPC-A barcode
 * writer, an image plane view, future and data-binding callbacks, a Flutter method handler and an
 * OTP listener. Each constructor fixes a tag and a target together. The tag picks the branch in
 * methods that serve several roles, and target is the object every method casts and delegates to.
 * A method therefore only works on an adapter whose target has the type that method expects.
 * Otherwise it throws ClassCastException at the cast, not at construction.
 */
package bridge

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderApi26
import accessibility.NodeProviderBase
import android.app.Activity
import android.content.ClipDescription
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.lifecycle.MethodCallsLogger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.oned.EAN13Writer
import com.google.android.gms.internal.common.BaseProxy
import com.google.android.gms.internal.common.ParcelHelper
import androidx.databinding.InverseBindingListener
import app.binding.SouhoolaInputFieldBinding
import app.binding.NiftDetailsBindingImpl
import app.binding.ValuPaymentBinding
import app.binding.TabbyBindingBase
import app.binding.TabbyBinding
import app.binding.TransactionSummaryBindingImpl
import androidx.camera.core.ExperimentalSessionConfig
import androidx.camera.core.SessionConfig
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.internal.CameraUseCaseAdapter
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.MethodCall
import androidx.core.util.Preconditions
import com.google.android.gms.common.internal.GmsClient
import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.core.view.inputmethod.InputContentInfoCompatApi25Impl
import androidx.core.view.inputmethod.InputContentInfoCompatBaseImpl
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult
import camerax.ChainedFuture
import androidx.camera.core.impl.utils.futures.FutureCallback
import com.google.android.gms.common.api.internal.RemoteCall
import layout.ListenerSubscription
import androidx.window.core.ConsumerHandler
import com.google.zxing.common.BitMatrix
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import otp.OtpListener
import `in`.aabhasjindal.otptextview.ItemView
import otp.omanViewModel
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import com.google.android.gms.common.internal.service.RemoteApi
import com.google.android.gms.common.internal.service.RemoteClient
import com.google.android.gms.common.internal.service.RemoteRequest
import com.google.android.gms.common.internal.service.RemoteService
import com.google.android.gms.common.internal.service.ResultCallbackStub
import androidx.camera.core.impl.UseCaseAdditionSimulator
import androidx.camera.core.Logger
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * One adapter for many small callbacks; [tag] selects the behaviour and [target] holds the object it works on.
 */
open class TaggedCallbackAdapter : InverseBindingListener, ImageProxy.PlaneProxy, FutureCallback<Any?>, MethodCallHandler, RemoteCall<Any, Any>,
    Writer, Resolver<Any?>, OtpListener {

    /**
     * Selects the branch in onSuccess, onFailure and onChange. Constructors without a tag
     * parameter set it themselves: 25 for the remote request, 24 for the Boolean one, 28 for the
     * EditText one and 10 for the content-info one.
     */
    val tag: Int
    /**
     * The required type depends on the method called. For example, encode needs an EAN13Writer,
     * the plane getters need an Image.Plane and onOtpComplete needs the verification activity.
     */
    val target: Any?

    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    private fun ignoreError(e: Throwable) {}

    /**
     * Writes the request into a Parcel in the order the remote side reads it: interface token,
     * callback binder, request, then an empty binder slot. It sends the Parcel as transaction 2.
     * Reordering or dropping any write shifts every later field for the reader. The callback stub
     * is built around the task source, so the answer reaches the caller through that task, not
     * through a return value.
     */
    override fun accept(client: Any, taskSource: Any) {
        val gmsClient: GmsClient<*> = client as RemoteClient
        val source = taskSource as TaskSource<*>
        val callback = ResultCallbackStub(1, source)
        val service: BaseProxy = gmsClient.service as RemoteService
        val request = target as RemoteRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelHelper.writeBinder(parcel, callback)
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        service.transact(parcel, 2)
    }

    /**
     * Reads the feature names straight from the provider factory in target.
     */
    fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * The format check comes first, so a wrong format is rejected before target is cast or used.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        // UPC-A is written as EAN-13 with a leading zero.
        val padded = "0$contents"
        val ean13 = BarcodeFormat.EAN_13
        return (target as EAN13Writer).encode(padded, ean13, width, height)
    }

    /**
     * The call with hints hands on to the one without; the hints are not used.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix =
        encode(contents, format, width, height)

    /**
     * Each plane getter reads live from the Image.Plane in target, and this adapter keeps no value
     * of its own.
     */
    override fun getBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    override fun getRowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Tag 13 ignores success. Every other tag runs target as a Runnable and discards the result
     * value.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            13 -> return
            else -> (target as Runnable).run()
        }
    }

    override fun getPixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    /**
     * Returns null for every id, so no virtual node is exposed through this adapter.
     */
    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Both factory accessors take the raw object from the factory in target and convert it with
     * castToSuppLibClass into the named boundary interface.
     */
    fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Intentionally does nothing.
     */
    override fun onInteractionListener() {}

    fun addWindowLayoutListener(
        component: Any,
        clazz: KClass<*>,
        activity: Activity,
        consumer: (Any) -> Unit
    ): ListenerSubscription {
        val handler = ConsumerHandler(clazz, consumer)
        // The proxy implements the Consumer class loaded through the class loader in target.
        // loadConsumerClass uses that same loader for the method lookups below, so the proxy's
        // interface and the looked-up parameter type agree.
        val listener = Proxy.newProxyInstance(target as ClassLoader, arrayOf(loadConsumerClass()), handler)
        // component must declare addWindowLayoutInfoListener(Activity, Consumer). If it does not,
        // getMethod throws NoSuchMethodException and nothing is registered.
        component.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, loadConsumerClass())
            .invoke(component, activity, listener)
        // The subscription keeps this same proxy instance, so removal passes back exactly the
        // object that was registered.
        val removeMethod = component.javaClass.getMethod("removeWindowLayoutInfoListener", loadConsumerClass())
        return ListenerSubscription(removeMethod, component, listener)
    }

    /**
     * Returns null for every focus type.
     */
    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Tries the optional features in priority order, first with and then without each one,
     * and returns the first combination the camera supports.
     */
    @OptIn(ExperimentalSessionConfig::class)
    fun resolveFeatureGroup(
        request: SessionConfig,
        features: List<GroupableFeature>,
        index: Int,
        selected: List<GroupableFeature>
    ): FeatureGroupResolutionResult {
        // Base case: every optional feature has been either taken or skipped. The required group
        // plus the taken ones is checked as one combination.
        if (index >= features.size) {
            val combined = request.requiredFeatureGroup + selected
            Logger.d(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $combined, useCases = ${request.useCases}"
            )
            val featureSet = ResolvedFeatureGroup(combined)
            val cameraInfo = target as CameraInfoInternal
            try {
                // Support is probed by simulating the use-case addition with the combined group.
                // Only these two exception types count as unsupported; any other exception
                // propagates to the caller.
                UseCaseAdditionSimulator.simulateAddUseCases(cameraInfo, request, false, featureSet)
            } catch (e: IllegalArgumentException) {
                Logger.w("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return FeatureGroupResolutionResult.Unsupported
            } catch (e: CameraUseCaseAdapter.CameraException) {
                Logger.w("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return FeatureGroupResolutionResult.Unsupported
            }
            return FeatureGroupResolutionResult.Supported(ResolvedFeatureGroup(combined))
        }

        // Example: with features [A, B], the calls try {A, B}, then {A}, then {B}, then none, and
        // stop at the first Supported. For n features this means at most 2^n simulations and a
        // recursion depth of n + 1.
        val next = index + 1
        val result = resolveFeatureGroup(request, features, next, selected + features[index])
        if (result is FeatureGroupResolutionResult.Supported) return result
        // Reached only when no completion that includes features[index] was supported, so
        // lower-priority features are then tried without it.
        return resolveFeatureGroup(request, features, next, selected)
    }

    /**
     * Every cell is switched to the success state before the keyboard is hidden.
     * The code confirms the payment the activity was started with, as the sheet's OmanNet screen does.
     */
    override fun onOtpComplete(otp: String) {
        val activity = target as OmanNetOtpVerificationActivity
        // paymentMethod!! throws NullPointerException when unset. That happens before any cell
        // changes state or the keyboard is hidden.
        activity.omanViewModel().confirmOtp(activity.paymentMethod!!.key, activity.paymentId, otp)
        val cells = activity.binding.otpView.itemViews
        // A null itemViews list leaves every cell in its current state.
        if (cells != null) {
            for (cell in cells) {
                cell.setViewState(ItemView.SUCCESS)
            }
        }
        val manager = activity.getSystemService("input_method") as InputMethodManager
        val currentFocus = activity.currentFocus
        // With no focused view, a new View built on the activity supplies the token argument
        // instead, so the hide call is still made.
        manager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Sends exactly one reply through the Result in target. A null code gives success(true) and
     * the denied code gives success(false). The pending code gives an error with that same code,
     * and any other code gives the generic error.
     */
    fun onPermissionResult(errorCode: String?) {
        val result = target as Result
        if (errorCode == null) {
            result.success(true)
            return
        }
        if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED") {
            result.success(false)
            return
        }
        if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING") {
            result.error(
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                "Another request is ongoing and multiple requests cannot be handled at once.",
                null
            )
            return
        }
        result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if ("check" == call.method) {
            // The manager is read from the ConnectivityChannel in target. The reply lists the
            // capabilities of its active network as described by describeCapabilities.
            val manager = (target as ConnectivityChannel).target
            val list = ConnectivityChannel.describeCapabilities(manager.getNetworkCapabilities(manager.activeNetwork))
            result.success(list)
            return
        }
        // Any method name other than "check" is reported back as not implemented.
        result.notImplemented()
    }

    fun loadConsumerClass(): Class<*> {
        // Loads the class again on every call through the class loader in target.
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    /**
     * Mirrors onSuccess: only tag 13 acts, closing the ImageProxy in target when the future fails,
     * and every other tag ignores the error.
     */
    override fun onFailure(error: Throwable) {
        when (tag) {
            13 -> (target as ImageProxy).close()
            else -> return
        }
    }

    override fun attachCompleter(completer: Completer<Any?>): Any {
        val chain = target as ChainedFuture
        // A second attach on the same ChainedFuture fails here with IllegalStateException, so a
        // chain holds at most one completer. The returned string serves only as a debug label for
        // the future.
        Preconditions.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Tags 4 and 7 copy edited text back into an observable holder. Tags 5, 6 and every tag not
     * listed set a dirty bit on their binding and then request a rebind.
     */
    override fun onChange() {
        when (tag) {
            4 -> {
                val binding = target as SouhoolaInputFieldBinding
                val text = TextViewBindingAdapter.getTextString(binding.mEditText)
                val holder = binding.mText
                // With a null holder the edited text is dropped.
                holder?.value = text
            }
            5 -> {
                val binding = target as ValuPaymentBinding
                // ORing in a dirty bit is a read-modify-write, so it runs under the binding's own
                // monitor to avoid losing a concurrent update. requestRebind is called only after
                // the lock is released.
                synchronized(binding) {
                    binding.mDirtyFlags = binding.mDirtyFlags or 4L
                }
                binding.requestRebind()
            }
            6 -> {
                val binding = target as NiftDetailsBindingImpl
                synchronized(binding) {
                    binding.mDirtyFlags = binding.mDirtyFlags or 8L
                }
                binding.requestRebind()
            }
            7 -> {
                val binding: TabbyBindingBase = target as TabbyBinding
                val text = TextViewBindingAdapter.getTextString(binding.mobileNumberInput)
                val viewModel = binding.viewModel
                // With no view model bound, the edited text is dropped.
                if (viewModel != null) {
                    val holder = viewModel.mobileNumberState
                    holder?.value = text
                }
            }
            else -> {
                // Any tag outside 4 to 7 lands here, so such an adapter's target must be this
                // binding type.
                val binding = target as TransactionSummaryBindingImpl
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 0x1000L
                }
                binding.requestRebind()
            }
        }
    }

    /**
     * Only request is kept as target; api is not stored.
     */
    constructor(api: RemoteApi, request: RemoteRequest) {
        tag = 25
        target = request
    }

    /**
     * Tag 24 with a fresh AtomicBoolean that starts at initial.
     */
    constructor(initial: Boolean) {
        tag = 24
        target = AtomicBoolean(initial)
    }

    /**
     * Tags 1, 2 and any unlisted tag hold a quirk from DeviceQuirks, which may be null when the
     * device does not report it. Tags 3, 19, 21 and 23 build their own objects.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            1 -> target = DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            2 -> {
                val quirk = DeviceQuirks.get(ExtraCroppingQuirk::class.java)
                target = quirk
            }
            // API level 26 and above gets NodeProviderApi26, lower levels get NodeProviderBase.
            // Both receive this adapter.
            3 -> target = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProviderBase(this)
            }
            // This writer is what encode later casts target to, so UPC-A encoding needs an adapter
            // made with tag 19.
            19 -> target = EAN13Writer()
            21 -> target = AtomicInteger(0)
            23 -> {
                target = MethodCallsLogger()
                HashMap<Any?, Any?>()
            }
            else -> target = DeviceQuirks.get(SmallDisplaySizeQuirk::class.java)
        }
    }

    /**
     * Tag 28, holding an emoji helper built for the given EditText.
     */
    constructor(text: EditText) {
        tag = 28
        target = EmojiEditTextHelper(text)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        tag = 10
        // API level 25 and above uses the Api25 implementation, lower levels the base one. Both
        // get the same three arguments, and linkUri may be null in either case.
        target = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoCompatApi25Impl(contentUri, description, linkUri)
        } else {
            InputContentInfoCompatBaseImpl(contentUri, description, linkUri)
        }
    }
}
