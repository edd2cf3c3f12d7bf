package app.valu.options

internal class ResetOptionsTask(private val viewModel: ValuOptionsViewModel) {
    suspend operator fun invoke() {
        // Every amountInput emission runs through this wrapped step chain until the flow completes
        // or the coroutine is cancelled.
        val task = LControllerClearStep1(ResetStep1(6, viewModel), 4)
        viewModel.amountInput.collect(task)
    }
}
