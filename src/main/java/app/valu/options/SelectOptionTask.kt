package app.valu.options

import network.Failure
import network.Success
import valu.request.PayValuRequest

internal class SelectOptionTask(
    private val viewModel: ValuOptionsViewModel,
    private val option: PayValuRequest
) {
    suspend operator fun invoke() {
        val f1 = ValuRepositoryService.selectOptionCall(viewModel.repository, option)
        val r = safeFlowCall(f1)
        // Reset before either branch so loading ends whatever the outcome of the call.
        viewModel.loadingState.value = false

        when (r) {
            is Success -> {
                // Publishing here feeds pendingResultFlow collectors, index 5 in
                // OptionsFlowDispatcher.
                viewModel.pendingResult.value = r.value
            }

            is Failure -> {
                viewModel.handleFailure(r.message)
            }

        }
    }

}
