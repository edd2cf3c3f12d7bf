/*
 * Runs a payment session in a host activity. onCreate pins the locale to English and the font
 * scale to 1.0, and sets the SDK colours. It then starts Koin with the SDK modules, or adds them
 * to a running Koin, and copies the launch extras into PaymentSessionViewModel. Next it collects
 * three UiState flows from ObremexStateViewModel, which drive a shared progress flag and a loading
 * dialog. Only when initializationState is still Empty does it read publicKey and clientSecret and
 * start initPaymentFlow. The Koin step must come before the first ViewModel access, because the
 * delegates resolve from Koin at that moment.
 */
package com.obremex.obremex_sdk.ui

import app.payment.SavedCard
import app.payment.PaymentMethod
import app.payment.ui.PaymentSessionViewModel
import app.payment.ui.ObremexSdkListener
import app.payment.ui.ObremexCallback
import app.payment.ui.ObremexStateViewModel
import app.payment.ui.ViewModelFactory
import googlepay.GooglePayViewModel
import paymentmethod.PaymentMethodDialogFragment
import theme.SdkColors
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.obremex.obremex_sdk.R
import java.util.Locale
import kotlinx.coroutines.launch
import org.sybelor.technician.MainActivity
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Hosts the payment flow. All configuration comes from the launch intent extras, and the outcome
 * is reported through obremexSdkListener.
 */
class ObremexSdkActivity : AppCompatActivity() {

    /**
     * Tag under which showPaymentMethodSheet adds the method sheet to the fragment manager.
     */
    @JvmField val fragmentTag = "Obremex SDK Tag"

    /**
     * These delegates are lazy and resolve from Koin on first access, which in onCreate happens
     * only after the start-or-load block below.
     */
    val sdkConfig: PaymentSessionViewModel by viewModel()
    val googlePayViewModel: GooglePayViewModel by viewModel()
    val paymentViewModel: ObremexStateViewModel by viewModel()

    /**
     * The same module list is loaded in onCreate and unloaded in onDestroy, so both calls act on
     * one set of definitions.
     */
    private val modules by lazy { modules() }

    /**
     * Registered while the activity is being constructed, since a launcher must exist before the
     * activity reaches STARTED; the result callback is empty.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Wraps the base context before resources are resolved, so strings and formats load with the
     * English locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(forceEnglishLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On releases before O this updates the activity's own resources in place; on O and later
        // the returned context is not used here.
        forceEnglishLocale(context = this)
        val config = resources.configuration
        // Example: with fontScale 1.3 and density 2.0, scaledDensity becomes 1.0 × 2.0 = 2.0, so
        // sp sizes render the same as dp.
        if (resources.configuration.fontScale != 1.0f) {
            config.fontScale = 1.0f
            val dm = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            dm.scaledDensity = config.fontScale * dm.density
            baseContext.resources.updateConfiguration(config, dm)
        }

        // A zero colour counts as unset and falls back to the resource colour, while a nonzero
        // value set by the host is kept.
        SdkColors.primary = SdkColors.primary
            .takeIf { it != 0 } ?: getColor(R.color.primary)
        SdkColors.secondary = SdkColors.secondary
            .takeIf { it != 0 } ?: getColor(R.color.secondary)

        setContentView(R.layout.activity_obremex_sdk)
        // startKoin throws when a Koin instance is already running; runCatching turns that into a
        // failed result instead of a crash.
        val koinStart = kotlin.runCatching {
            GlobalContext.startKoin {
                androidContext(this@ObremexSdkActivity)
                modules(modules)
            }
        }
        // Koin is already running (e.g. started by the host app): add the SDK modules to it
        if (koinStart.exceptionOrNull() != null) {
            // A failure here is only logged, and the activity goes on with whatever definitions
            // Koin already holds.
            try {
                GlobalContext.loadKoinModules(modules)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        sdkConfig.apply {
            // The defaults are logo 0 and both result pages shown; savedCards drops any element
            // that is not a SavedCard and is null when the extra is absent.
            logo = intent.getIntExtra("appLogo", 0)
            name = intent.getStringExtra("appName")
            resultPage = intent.getBooleanExtra("showResultPage", true)
            transactionResult = intent.getBooleanExtra("showTransactionResult", true)
            savedCards = intent.getParcelableArrayExtra("savedCards")?.filterIsInstance<SavedCard>()?.toTypedArray()
        }
        // Non-cancelable and transparent. It is driven only by loadingDialogState, not by the other
        // two flows.
        val loadingDialog: Dialog = Dialog(this)
        loadingDialog.setCancelable(false)
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.setContentView(R.layout.sheet_loading)
        // The dialog's window goes with the activity.
        lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) loadingDialog.dismiss() })
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                paymentViewModel.loadingDialogState.collect {
                    // Empty and RetryError are ignored here, CompletionError ends the session
                    // through handleError, and Loading and Success toggle both the progress flag
                    // and the dialog.
                    when (it) {
                        is UiState.Empty -> return@collect

                        is UiState.Error.CompletionError -> handleError(it.error)

                        is UiState.Error.RetryError -> return@collect

                        is UiState.Loading -> {
                            googlePayViewModel.progressBarState.value = true
                            if (!loadingDialog.isShowing) loadingDialog.show()
                        }

                        is UiState.Success -> {
                            googlePayViewModel.progressBarState.value = false
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Same mapping as above, but only the shared progress flag is toggled; the dialog
                // is left alone.
                paymentViewModel.initializationState.collect {
                    when (it) {
                        is UiState.Empty -> return@collect

                        is UiState.Error.CompletionError -> handleError(it.error)

                        is UiState.Error.RetryError -> return@collect

                        is UiState.Loading -> {
                            googlePayViewModel.progressBarState.value = true
                        }

                        is UiState.Success -> {
                            googlePayViewModel.progressBarState.value = false
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // All three collectors write the same progressBarState, so whichever flow emits
                // last decides its value.
                paymentViewModel.processPayment.collect {
                    when (it) {
                        is UiState.Empty -> return@collect
                        is UiState.Error.CompletionError -> handleError(it.error)

                        is UiState.Error.RetryError -> return@collect
                        is UiState.Loading -> {
                            googlePayViewModel.progressBarState.value = true
                        }

                        is UiState.Success -> {
                            googlePayViewModel.progressBarState.value = false
                        }
                    }

                }
            }
        }


        // The fetched intention opens Google Pay or the method sheet.
        lifecycleScope.launch { paymentViewModel.events.collect(ObremexCallback(this@ObremexSdkActivity, 4)) }

        val vm = paymentViewModel
        // Re-created on rotation, the activity keeps the flow its surviving ViewModel started.
        if (vm.initializationState.value !is UiState.Empty) return
        // A missing extra yields the text "null", because toString is called on a nullable String.
        val publicKey = intent.getStringExtra("publicKey").toString()
        val clientSecret = intent.getStringExtra("clientSecret").toString()
        sdkConfig.publicKey = publicKey
        sdkConfig.clientSecret = clientSecret
        // The loading flag is raised before the launch, so observers see it before initPaymentFlow
        // starts.
        vm.loadingState.value = true
        // Launched in viewModelScope, so the work survives a configuration change; that is what
        // the Empty check above relies on.
        vm.viewModelScope.launch { vm.initPaymentFlow(publicKey, clientSecret) }
    }

    /** Ends the session on the failure sheet, showing the error. */
    private suspend fun handleError(error: String) = ObremexCallback(this, 2).emit(error)

    /**
     * The sheet receives the launch extras plus singlePaymentMethod, which may be null, and cannot
     * be dismissed by the user; with no extras it gets no arguments at all.
     */
    fun showPaymentMethodSheet(paymentMethod: PaymentMethod?) {
        val paymentMethodsSheet = PaymentMethodDialogFragment()
        val fragmentManager = supportFragmentManager
        paymentMethodsSheet.isCancelable = false
        val args = intent.extras
        args?.putParcelable("singlePaymentMethod", paymentMethod)
        paymentMethodsSheet.arguments = args
        paymentMethodsSheet.show(fragmentManager, fragmentTag)
    }

    override fun onDestroy() {
        // Runs on every destroy, rotation included; the next onCreate loads the modules again
        // through the start-or-load path.
        val loadedModules = modules
        GlobalContext.unloadKoinModules(loadedModules)
        super.onDestroy()
    }

    companion object {

        /**
         * Must be assigned by the host before rejectPayment runs; reading it unassigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var obremexSdkListener: ObremexSdkListener

        @JvmStatic
        fun forceEnglishLocale(context: Context): Context {
            val englishLocale = Locale.ENGLISH
            val resources = context.resources
            val config = resources.configuration

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                config.setLocale(englishLocale)
                context.createConfigurationContext(config)
            } else {
                @Suppress("DEPRECATION")
                config.locale = englishLocale
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
                context
            }
        }
    }

    /**
     * Expects the listener to be MainActivity. If methodResult is null, nothing is sent, but the
     * activity still finishes.
     */
    fun rejectPayment() {
        val listener = obremexSdkListener
        (listener as MainActivity).methodResult?.success("Rejected")
        finish()
    }

}
