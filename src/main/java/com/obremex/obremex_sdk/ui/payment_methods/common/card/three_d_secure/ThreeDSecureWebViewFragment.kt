/*
 * Runs the card 3-D Secure step in an embedded WebView. onCreate registers a Koin view model, and
 * onCreateView inflates the binding and hands the fragment to the layout. onViewCreated checks the
 * connection, copies the arguments into the fields, and loads the check page with JavaScript and
 * DOM storage on. With no connection the screen is left at once. The static showInternetIssue
 * moves from here to the pending screen and reads the fields set in onViewCreated, so it has to
 * run after them.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.three_d_secure

import base.BaseFragment
import app.binding.ThreeDSecureWebViewFragmentBinding
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.ObremexSdkActivity
import extensions.launchInLifecycle
import extensions.showKnownIssue
import app.payment.PaymentMethod
import threedsecure.ThreeDSecureViewModel
import app.threedsecure.EmbeddedWebViewClient
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThreeDSecureWebViewFragment : BaseFragment<ThreeDSecureViewModel, ThreeDSecureWebViewFragmentBinding>() {
    /**
     * Filled from the arguments in onViewCreated; showInternetIssue forwards paymentMethod and
     * transactionId to the pending screen.
     */
    var threeDsUrl: String? = null
    var paymentMethod: PaymentMethod? = null
    var transactionId: Int? = null

    /** The gateway base URL; its post_pay page ends the 3-D Secure check. */
    val baseUrl: Lazy<String> = inject()

    /**
     * Throws ClassCastException on first access if the host activity is not a ObremexSdkActivity.
     */
    val sdkActivity by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        requireActivity() as ObremexSdkActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val threeDSecureViewModel: ThreeDSecureViewModel by viewModel()
        setViewModel(threeDSecureViewModel)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        setBinding(ThreeDSecureWebViewFragmentBinding.inflate(inflater, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            threeDSecureWebViewFragment = this@ThreeDSecureWebViewFragment
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.threeDSecureWebView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, so the page loads only when
        // it is both non-null and connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // The URL key alone decides whether the arguments are used; without it the known-issue
            // screen is shown and the WebView is never set up.
            if (arguments?.containsKey("three_d_url_key") == true) {
                paymentMethod = arguments?.getParcelable("payment_method")
                threeDsUrl = arguments?.getString("three_d_url_key")
                // arguments is non-null here because containsKey returned true; a missing
                // transaction_id reads as 0.
                transactionId = arguments?.getInt("transaction_id")!!
            } else {
                showKnownIssue(navController)
                return
            }

            binding.threeDSecureWebView.apply {
                webViewClient = EmbeddedWebViewClient(1, this@ThreeDSecureWebViewFragment)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(threeDsUrl!!)
            }
        } else launchInLifecycle {
            navController.popBackStack()
        }
    }

    companion object {
        /**
         * Acts only while the fragment is added and the current destination is this screen, so a
         * second call after the navigation has moved on does nothing.
         */
        fun showInternetIssue(threeDSFragment: ThreeDSecureWebViewFragment, message: String?) {
            if (threeDSFragment.isAdded) {
                // Navigate to the pending result screen, flagged as an internet issue
                val destinationId = threeDSFragment.navController.currentDestination?.id
                if (destinationId == R.id.payment_method_three_d_secure) {
                    val bundle = Bundle()
                    bundle.putString("pendingText", message)
                    bundle.putBoolean("internet_issue", true)
                    bundle.putParcelable("payment_method", threeDSFragment.paymentMethod)
                    bundle.putInt("transaction_id", threeDSFragment.transactionId!!)
                    threeDSFragment.navController.navigate(
                        R.id.action_payment_method_three_d_secure_to_payment_method_pending,
                        bundle
                    )
                }
            }
        }
    }
}
