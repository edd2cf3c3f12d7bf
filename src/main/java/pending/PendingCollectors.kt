/*
 * Connects PendingFragment's view model flows to PendingMessageCollector. Each call suspends for
 * as long as its flow is collected.
 */
package pending

import com.obremex.obremex_sdk.ui.result.pending.PendingFragment

// Collects the base view model's events; the flow never completes
suspend fun PendingFragment.collectEvents() {
    // Kind 0 treats each event as the error text to show.
    viewModel.events.collect(PendingMessageCollector(this, 0))
}

// Collects the successful results; the flow never completes
suspend fun PendingFragment.collectResults() {
    // Uses the same collector class as collectEvents, told apart by 1.
    viewModel.resultFlow.collect(PendingMessageCollector(this, 1))
}
