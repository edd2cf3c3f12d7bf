/*
 * Each class is a suspend block that reads the view's viewModel once, when it starts. It then
 * picks one flow and collects it into a new CardStateCollector of its own. Because the view model
 * is read only at the start, a view model set later is not seen by a block that is already
 * running.
 */
package newcard

import app.newcard.ui.CardStateCollector
import com.obremex.obremex_sdk.ui.embedded.new_card.NewCardEmbeddedView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The new-card view's collectors, launched in its lifecycle scope when it is attached. Each hands
 * one flow of the view's form to CardStateCollector, whose mode fits the flow's values. A view
 * whose form is gone collects nothing.
 */

/** The four fields together (mode 4): errors, the holder row, the accepted cards and focus moves. */
class FormStateCollector(
    private val view: NewCardEmbeddedView,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without collecting when either viewModel or formState is null.
        view.viewModel?.formState?.collect(CardStateCollector(view, 4))
    }
}

/** The form's messages (mode 1). */
class FormEventCollector(
    private val view: NewCardEmbeddedView,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the same mode as CardHolderCollector, so CardStateCollector handles both flows'
        // values alike.
        view.viewModel?.eventFlow?.collect(CardStateCollector(view, 1))
    }
}

/** Whether the form may be sent (mode 0). */
class EnabledStateCollector(
    private val view: NewCardEmbeddedView,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection lasts as long as enabledFlow does, or until the launching scope is cancelled.
        view.viewModel?.enabledFlow?.collect(CardStateCollector(view, 0))
    }
}

/** The holder's name as typed (mode 1). */
class CardHolderCollector(
    private val view: NewCardEmbeddedView,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.viewModel?.cardHolderFlow?.collect(CardStateCollector(view, 1))
    }
}

/** A payment's result (mode 3): 3-D Secure opens, a success saves the card when asked. */
class PaymentResultCollector(
    private val view: NewCardEmbeddedView,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.viewModel?.resultFlow?.collect(CardStateCollector(view, 3))
    }
}
