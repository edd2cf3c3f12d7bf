/*
 * Fetches installment plans for one request through the view model's gateway and ends loading. It
 * then stores the plans in installmentPlan or passes the failure's message to handleError.
 */
package app.souhoola.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success
import network.BaseRequest as PaymentRequest

class OptionsPaymentLambda(
    private val viewModel: SouhoolaOptionsViewModel,
    private val request: PaymentRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.gateway.getInstallmentPlans(request)
        // Loading is cleared before branching so that both success and failure end it.
        viewModel.isLoading.value = false
        // OptionsSuspendLambda's default case collects installmentPlan and passes on only
        // OptionItem values.
        when (response) {
            is Success -> viewModel.installmentPlan.value = response.data
            is Failure -> viewModel.handleError(
                response.dataMessage
            )
        }

    }
}
