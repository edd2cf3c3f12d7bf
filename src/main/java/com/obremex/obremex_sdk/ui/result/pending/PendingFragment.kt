/*
 * Shows the pending result of a payment and ends the SDK flow, reporting Pending to the listener.
 * onCreate ends the flow at once unless the shared view model marks a result page submitted from
 * the WebView. The arguments it reads use the same keys that
 * ThreeDSecureWebViewFragment.showInternetIssue writes. Once the view is up, a network callback
 * sends the user home when the connection returns, and finishNotify finishes the host activity.
 */
package com.obremex.obremex_sdk.ui.result.pending

import app.binding.PendingResultBinding
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import extensions.launchInLifecycle
import extensions.observeLoading
import app.ui.base.BaseBindingFragment
import network.ConnectivityNetworkCallback
import pending.PendingViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import org.sybelor.technician.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingFragment : BaseBindingFragment<PendingViewModel, PendingResultBinding>() {
    /**
     * Set in onViewCreated; each start replaces networkCallback, and onDestroy unregisters the
     * latest one.
     */
    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkCallback: ConnectivityNetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        val pendingViewModel: PendingViewModel by viewModel()
        setViewModel(pendingViewModel)
        super.onCreate(savedInstanceState)
        // Both flags must be true to keep this screen; otherwise the activity is finished during
        // onCreate.
        if (sharedViewModel.resultPage && sharedViewModel.hasBeenSubmittedFromWebView)
            return
        finishHostActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_pending, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            fragment = this@PendingFragment
            this.viewModel = this@PendingFragment.viewModel
        }
        viewModel.message = arguments?.getString("pendingText")
        // Missing keys give false for internet_issue and 0 for transaction_id; with no arguments
        // at all each value is null.
        viewModel.isInternetIssue = arguments?.getBoolean("internet_issue", false)
        viewModel.paymentMethod = arguments?.getParcelable("payment_method")
        viewModel.pendingTxnId = arguments?.getInt("transaction_id")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Leave the pending screen once the network is available again
        launchInLifecycle {
            // Each start (a new view, or a return from the background) drops the previous callback.
            if (::networkCallback.isInitialized) connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallback = ConnectivityNetworkCallback {
                // ConnectivityManager delivers callbacks off the main thread, so navigation is
                // posted to the UI thread; only a true value navigates home, with a null argument.
                requireActivity().runOnUiThread {
                    if (it)
                        PendingFragmentDirections.actionPaymentMethodPendingToHome(null).run {
                            navController.navigate(this)
                        }
                }
            }.apply {
                connectivityManager.registerDefaultNetworkCallback(this)
            }
        }

        observeLoading(viewModel.loading)

        launchInLifecycle {
            viewModel.finishNotify.collect {
                finishHostActivity()
            }
        }

        launchInLifecycle {
            viewModel.pendingNotify.collect {
                // Only an internet-issue screen swaps its message for the no-internet-to-refresh
                // text on each pending notification.
                if (viewModel.isInternetIssue == true) {
                    viewModel.message = getString(R.string.no_internet_to_refresh)
                }
            }
        }
    }

    fun finishHostActivity() {
        // The listener is cast to MainActivity; when its methodResult is null no result is sent,
        // but the activity still finishes.
        val activity = requireActivity() as ObremexSdkActivity
        (ObremexSdkActivity.obremexSdkListener as MainActivity).methodResult?.success(
            "Pending"
        )
        activity.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
