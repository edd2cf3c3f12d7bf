package app.valu.options

import network.Failure
import network.Success

internal class VerifyPaymentTask(
    private val viewModel: ValuOptionsViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        val f1 = ValuRepositoryService.verifyPaymentCall(viewModel.repository, key)
        val r = safeFlowCall(f1)

        // Loading is cleared before branching, so it ends on success and failure alike and is
        // already false when results are published.
        viewModel.loadingState.value = false

        when (r) {
            is Success -> {
                viewModel.errorState.value = r.value
            }
            is Failure -> {
                viewModel.handleFailure(r.message)
            }

        }
    }
}
