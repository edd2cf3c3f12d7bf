/*
 * Shows a 3-D Secure page in a WebView. With no active network it shows only the error layout.
 * Otherwise it registers a network callback and reads the URL, payment method and transaction id
 * from the extras, finishing if they are absent. Three flows then control the loading overlay, the
 * error layout and when the activity closes. Finally it loads the page with JavaScript and DOM
 * storage enabled.
 */
package com.obremex.obremex_sdk.ui.embedded.three_d_secure

import app.payment.PaymentMethod
import app.threedsecure.EmbeddedWebViewClient
import app.threedsecure.DependencyProvider
import app.threedsecure.ThreeDSecureResultViewModel
import app.binding.ThreeDSecureBinding
import app.ui.base.EdgeToEdgeActivity
import handlers.ThreeDSecureHandler
import network.ConnectivityCallback
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.obremex.obremex_sdk.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import threedsecure.ThreeDSecureViewModel

class ThreeDSecureWebViewActivity : EdgeToEdgeActivity(), ThreeDSecureHandler {

    private val threeDSecureViewModel: ThreeDSecureViewModel by viewModel()
    private val tdsResultViewModel: ThreeDSecureResultViewModel by inject()

    /** The gateway base URL; its post_pay page ends the 3-D Secure check. */
    val baseUrl = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 0))

    /**
     * Assigned first in onCreate; onDestroy and showError use it unconditionally.
     */
    lateinit var binding: ThreeDSecureBinding
    var threeDSecureUrl: String? = null
    var paymentMethod: PaymentMethod? = null
    var transactionId: Int? = null

    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkCallback: ConnectivityCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.obremex_sdk_activity_three_d_secure_web_view)
        binding.lifecycleOwner = this
        binding.handler = this
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo =
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // On this path the callback is never registered, so networkCallback stays uninitialized,
        // and the WebView remains empty.
        if (networkInfo == null || !networkInfo.isConnected) {
            showError(getString(R.string.please_check_your_internet))
        } else {
            networkCallback = ConnectivityCallback(1, this)
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
            // Finishing before any collector or WebView setup means nothing else runs for an
            // intent without extras.
            if (intent.extras == null) {
                finish()
                return
            }
            if (intent.extras?.containsKey("three_d_url_key")!!) {
                threeDSecureUrl = intent.extras?.getString("three_d_url_key")
                paymentMethod = intent.extras?.getParcelable("payment_method")
                // getInt returns 0 when the key is absent, so the !! can never fail here.
                transactionId = intent.extras?.getInt("transaction_id")!!
            } else {
                finish()
                return
            }
            // The loading flag only toggles the overlay; the WebView stays visible underneath it.
            lifecycleScope.launch {
                threeDSecureViewModel.loadingState.collect { isLoading ->
                    binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            // Any non-null result closes the activity, whatever its content.
            lifecycleScope.launch {
                tdsResultViewModel.transactionResult.collect { result ->
                    if (result != null) finish()
                }
            }
            lifecycleScope.launch {
                threeDSecureViewModel.errorMessage.collect { message ->
                    if (message != null) showError(message)
                }
            }

            // The embedded client, not this activity, decides how page navigation is handled.
            binding.threeDSecureWebView.apply {
                webViewClient = EmbeddedWebViewClient(0, this@ThreeDSecureWebViewActivity)
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                loadUrl(threeDSecureUrl!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard matches the offline path, which leaves the callback unregistered and
        // uninitialized.
        if (::networkCallback.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        binding.threeDSecureWebView.destroy()
    }

    /**
     * Hides both the page and the loader, so the error text is the only content left on screen.
     */
    fun showError(errorMessage: String) {
        binding.threeDSecureWebView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.text = errorMessage
    }
}
