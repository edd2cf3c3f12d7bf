/*
 * Carries the OTP confirmation's outcome out of OmanViewModel. For the activity, the outcome goes
 * to OmanOtpResultHandler. For the sheet fragment, it goes back to the card screen as a fragment
 * result, in the keys that NewCardResultCallback mode 1 reads. OtpStateCollector serves both hosts
 * and tells them apart by the host's runtime type. The other two classes each watch one state
 * field of the activity.
 */
package otp

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.otp.result.OmanOtpResultHandler
import com.google.gson.Gson
import com.obremex.obremex_sdk.ui.embedded.oman_otp.OmanNetOtpVerificationActivity
import com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpVerificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the OmanNet OTP confirmation. In the activity it shows the loading state; in the sheet,
 * mode 0 hands the gateway's answer ("responseKey") and mode 1 its error ("failMessageKey") back
 * to the card screen as "OmanNetOtpResultRequestKey", then leaves the OTP screen.
 */
class OtpStateCollector private constructor(
    private val host: Any,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * An activity host gets mode -1, which invoke never reads.
     */
    constructor(activity: Activity, @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?) : this(activity, -1)

    /**
     * Mode 0 watches the answer, and any other mode watches the error.
     */
    constructor(fragment: Fragment, @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?, mode: Int) : this(fragment, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // The host type is tested before the mode, so the activity always gets the loading
        // collector.
        if (host is OmanNetOtpVerificationActivity) {
            host.omanViewModel().loadingState.collect(OmanOtpResultHandler(host, 0))
            return
        }
        // Any host that is not the activity must be this fragment, or the cast throws
        // ClassCastException.
        val fragment = host as OmanNetOtpVerificationFragment
        val viewModel = fragment.getViewModel()
        if (mode == 0) {
            viewModel.resultState.collect { response ->
                if (response == null) return@collect
                // The response goes as Gson JSON text, which NewCardResultCallback parses back
                // into a PaymentResponse.
                fragment.parentFragmentManager.setFragmentResult(
                    "OmanNetOtpResultRequestKey", bundleOf("responseKey" to Gson().toJson(response)),
                )
                // The result is set before the pop, so it is already waiting when the card screen
                // returns.
                fragment.getNavController().popBackStack()
            }
        } else {
            // The error path posts the message under "failMessageKey", which NewCardResultCallback
            // checks before "responseKey".
            viewModel.errorState.collect { message ->
                if (message == null) return@collect
                fragment.parentFragmentManager.setFragmentResult(
                    "OmanNetOtpResultRequestKey", bundleOf("failMessageKey" to message),
                )
                fragment.getNavController().popBackStack()
            }
        }
    }
}

/** The activity's OTP error: OmanOtpResultHandler mode 1 ends the activity with it. */
class OtpErrorCollector(
    private val activity: OmanNetOtpVerificationActivity,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 1 of the handler is the one that deals with errors.
        activity.omanViewModel().errorState.collect(OmanOtpResultHandler(activity, 1))
    }
}

/** The activity's OTP answer: OmanOtpResultHandler mode 2 ends the activity with its outcome. */
class OtpResultCollector(
    private val activity: OmanNetOtpVerificationActivity,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 2 of the handler is the one that deals with answers.
        activity.omanViewModel().resultState.collect(OmanOtpResultHandler(activity, 2))
    }
}

/** The activity's view model, created once by its lazy. */
fun OmanNetOtpVerificationActivity.omanViewModel(): OmanViewModel = (viewModelLazy as Lazy<*>).value as OmanViewModel
