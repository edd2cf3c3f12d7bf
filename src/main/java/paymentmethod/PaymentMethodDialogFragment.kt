/*
 * Shows a payment flow in a bottom sheet that hosts a navigation graph, with the first screen
 * chosen from the fragment's arguments. onCreate sets the sheet theme and gets the view model
 * shared with the host activity. onCreateView must run after onCreate, because choosing a card
 * screen reads saved cards from that model. The start screen receives the payment method under a
 * new argument key, or this fragment's own arguments for a failure screen. onViewCreated then
 * opens the sheet fully expanded.
 */
package paymentmethod

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.BottomSheetFragmentBinding
import app.payment.PaymentMethod
import app.payment.ui.PaymentSessionViewModel
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obremex.obremex_sdk.R

class PaymentMethodDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: BottomSheetFragmentBinding
    /**
     * Assigned in onCreate from the activity's store, so the activity and other fragments using
     * that store get the same instance.
     */
    lateinit var sharedViewModel: PaymentSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal dialog style with the bottom sheet theme
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 0, ${R.style.BottomSheetTheme}")
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
        // Activity-scoped view model, stored under the provider's default key
        val activity = requireActivity()
        val provider = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
        val modelClass = PaymentSessionViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches the one ViewModelProvider builds by default for this class, so this
        // lookup returns the same instance as a plain get on the activity.
        sharedViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Null when the argument is absent. The graph then starts at the home screen unless a
        // result screen is requested.
        val paymentMethod = arguments?.getParcelable<PaymentMethod>("singlePaymentMethod")

        var args = Bundle().apply {
            putParcelable("payment_method", paymentMethod)
        }

        // The layout must contain a NavHostFragment with this id, or the cast throws.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.xml.nav_graph)

        // Any other value, or no value, leaves the choice to the payment method below.
        var initialDestination = arguments?.getString("displaySingleScreen")?.let {
            when (it) {
                "Failure" -> {
                    // The error screen gets all of this fragment's arguments
                    args = arguments ?: args
                    R.id.errorFragment
                }
                "Success" -> R.id.successFragment
                else -> null
            }
        }

        // A requested result screen wins over the payment method. Names are compared in lower
        // case; no method opens the list of methods, and an unlisted name the unsupported screen.
        initialDestination = initialDestination ?: when (paymentMethod?.name?.lowercase()) {
            null -> R.id.homeFragment
            "card" -> if (!sharedViewModel.savedCards.isNullOrEmpty())
                R.id.paymentCardListFragment else R.id.paymentCardFragment

            "card-installment" -> R.id.paymentInstallmentFragment
            "valu" -> R.id.paymentValuFragment
            "wallet" -> R.id.paymentWalletFragment
            "e-wallet" -> R.id.paymentWalletFragment
            "lorvidex" -> R.id.paymentLorviDexProviderFragment
            "postpay" -> R.id.paymentPostPayFragment
            "souhoolav3" -> R.id.paymentSouhoolaFragment
            "sympl" -> R.id.paymentWalletFragment
            "tabby" -> R.id.paymentTabbyFragment
            "tamara" -> R.id.paymentTamaraFragment
            "forsa" -> R.id.paymentForsaFragment
            "easypaisadirect" -> R.id.paymentEasyPaisaDirectFragment
            "nift" -> R.id.paymentNiftFragment
            "premium6" -> R.id.paymentPremiumFragment
            else -> R.id.unsupportedPaymentMethodFragment
        }

        navGraph.setStartDestination(initialDestination)
        // The args given here reach the chosen start destination.
        navController.setGraph(navGraph, args)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fully expand the bottom sheet
        val bottomSheet = view.parent as View
        // The view's parent is taken as the sheet container, and it must carry a
        // BottomSheetBehavior or from() throws.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
