/*
 * Collects a mobile number for a valU payment and, when the view model asks, checks location and
 * camera permissions and GPS before opening the eKYC screen. onViewCreated copies the payment
 * method into the view model and turns its flows into screen actions: loading, permission checks,
 * error dialogs, focus on the mobile field, and callbacks for tenures and eKYC status. A fragment
 * result under ValuEKYCCallBackKey is kept in the view model as ekycArguments and passed on when
 * eKYC opens. requestPermissions navigates, explains or requests; the request's result calls it
 * again with launch false, so the chain ends after one system prompt.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu

import base.BaseFragment
import app.binding.ValuPaymentBinding
import com.obremex.obremex_sdk.R
import extensions.launchInLifecycle
import extensions.observeLoading
import extensions.showKnownIssue
import filters.InputFilterImpl
import app.payment.PaymentMethod
import ui.valu.PayValuResultCallback
import ui.valu.PayValuViewModel
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayValuFragment : BaseFragment<PayValuViewModel, ValuPaymentBinding>() {
    /**
     * Plain field for Java and the layout, set from the arguments and copied into the view model.
     */
    @JvmField var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val payValuViewModel: PayValuViewModel by viewModel()
        setViewModel(payValuViewModel)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.obremex_sdk_fragment_pay_valu, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            payValuFragment = this@PayValuFragment
            // Both the fragment and its view model are layout variables, so layout expressions can
            // call either.
            payValuVM = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        if (arguments?.containsKey("payment_method") == true) {
            paymentMethod = arguments?.getParcelable("payment_method")
            viewModel.paymentMethod = paymentMethod!!
        } else showKnownIssue(navController)

        observeLoading(viewModel.loading)

        launchInLifecycle {
            // Any non-null value starts the permission check; the value is set back to null once
            // eKYC opens or the location prompt is declined.
            viewModel.permissionRequest.collect { errorType ->
                if (errorType != null) requestPermissions()
            }
        }

        launchInLifecycle {
            viewModel.toLoading.collect { loading ->
                if (loading == false) {
                    // loading is compared with false, so a null value does not navigate; popping
                    // to payment_method_fragment with inclusive false keeps that screen and drops
                    // everything above it.
                    navController.popBackStack(R.id.payment_method_fragment, false)
                }
            }
        }

        launchInLifecycle {
            viewModel.errorMessage.collect { message ->
                if (message != null) {
                    // The negative button has no listener, so it only dismisses the dialog.
                    AlertDialog.Builder(requireContext())
                        .setMessage(message)
                        .setNegativeButton(getString(R.string.rationale_btn_no), null)
                        .show()
                }
            }
        }

        launchInLifecycle {
            viewModel.otpRequested.collect {
                binding.mobileInput.requestFocus()
            }
        }

        // The inquiry's tenures open the tenures screen; the eKYC status opens eKYC or fails.
        launchInLifecycle { viewModel.tenorsTrigger.collect(PayValuResultCallback(this@PayValuFragment, 2)) }
        launchInLifecycle { viewModel.ekycStatus.collect(PayValuResultCallback(this@PayValuFragment, 3)) }

        // Assigning the array replaces any filters set on the field, leaving InputFilterImpl as
        // the only one.
        binding.mobileInput.filters =
            arrayOfNulls<InputFilter>(1).apply { this[0] = InputFilterImpl() }

        // The stored bundle becomes the argument bundle of the next eKYC navigation.
        setFragmentResultListener("ValuEKYCCallBackKey") { _, bundle ->
            viewModel.ekycArguments = bundle
        }
    }

    //----------------Location----------------//
    /** launch false (on the request's own result) opens eKYC or explains, but asks no more. */
    @JvmOverloads
    fun requestPermissions(launch: Boolean = true) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )

        val grantedStates = permissions.map { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        // All three permissions must be granted; if any one is missing, the flow goes to the
        // rationale or request branches.
        val allPermissionsGranted = grantedStates.all { it }
        val shouldShowRationaleCamera = requireActivity().shouldShowRequestPermissionRationale(
            Manifest.permission.CAMERA
        )
        // Location needs a rationale only when both fine and coarse do; the camera check goes
        // through the activity, the location checks through the fragment.
        val shouldShowRationaleLocation =
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

        // Branches are tried in order: for example, with both location permissions denied once
        // (rationale true) and camera never asked (rationale false), the Location-only rationale
        // shows and nothing is requested.
        when {
            /**
             * All permissions granted
             */
            allPermissionsGranted -> {
                /**
                 * Check for Location enabled
                 */

                // If location is enabled OpenEKYCScreen
                val locationManager = requireContext().getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                // Only the GPS provider is checked, so a device with network location alone gets
                // the enable-location dialog.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    navController.navigate(
                        R.id.action_payment_method_pay_valu_to_payment_method_ekyc_launcher,
                        viewModel.ekycArguments
                    )

                    // Clearing the bundle and the request after navigating keeps a later eKYC
                    // launch from reusing them.
                    viewModel.ekycArguments = null
                    viewModel.permissionRequest.value = null
                } else AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.enable_location))
                    .setMessage(getString(R.string.enable_location_context))
                    .setCancelable(false)
                    .setPositiveButton(
                        getString(R.string.rationale_btn_go_to_app_settings)
                    ) { dialog, _ ->
                        dialog.cancel()
                        startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    }.setNegativeButton(
                        getString(R.string.rationale_btn_no)
                    ) { dialog, _ ->
                        dialog.cancel()
                        // Declining clears the pending request.
                        viewModel.permissionRequest.value = null
                    }.show()
            }

            /**
             * Show Permission Rationale Location and Camera
             */
            shouldShowRationaleCamera && shouldShowRationaleLocation ->
                showPermissionRationale("Location", "Camera")

            /**
             * Show Permission Rationale Location
             */
            shouldShowRationaleLocation -> showPermissionRationale("Location")

            /**
             * Show Permission Rationale Camera
             */
            shouldShowRationaleCamera -> showPermissionRationale("Camera")

            /**
             *  Request permissions
             */
            else -> if (launch) permissionLauncher.launch(permissions)
        }
    }

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires. The result map is ignored, and the state is re-read by calling
     * requestPermissions again, without a new request: a denial with no rationale is final, and
     * asking again would be denied at once, without end.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            requestPermissions(false)
        }

    /**
     * With one name the single-permission texts are used; otherwise the names are joined, so
     * ("Location", "Camera") gives "Location and Camera " followed by the all-permissions message.
     * A call with no names takes the plural branch with an empty list.
     */
    fun showPermissionRationale(vararg permission: String) {
        val context = requireContext()
        val permissions = permission.asList()

        val title: String
        val message: String
        if (permissions.size == 1) {
            title = context.getString(R.string.permission_rationale_single_title)
            message = "${permissions.first()} ${
                context.getString(R.string.permission_rationale_single_msg)
            }"
        } else {
            title = context.getString(R.string.permission_rationale_all_title)
            message = "${permissions.joinToString(" and ")} ${
                context.getString(R.string.permission_rationale_all_msg)
            }"
        }

        // The positive button opens this app's details page in system settings, addressed by a
        // package Uri of the app's own package name, where the user can grant what was denied.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.rationale_btn_go_to_app_settings)
            ) { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
            .setNegativeButton(getString(R.string.rationale_btn_no), null)
            .show()
    }
}
