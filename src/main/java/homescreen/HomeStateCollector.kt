/*
 * Runs as a coroutine block, one instance per kind, and collects one flow of the home fragment's
 * view model for as long as that flow runs. Kind 0 copies progress into the activity's session
 * view model. Kinds 1 and 2 watch the same uiState, and each acts only on its own outcome, so
 * neither handles the other's.
 */
package homescreen

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.payment.ui.ObremexStateViewModel
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.ui.UiState
import com.obremex.obremex_sdk.ui.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The home screen's Google Pay, by kind: 0 its progress is the SDK's loading, 1 a paid payment
 * opens the success screen, 2 an unpaid one the failure screen with its text. A shown outcome is
 * cleared so that coming back home does not show it again.
 */
class HomeStateCollector(
    private val fragment: HomeFragment,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        if (kind == 0) {
            // Taken from the activity, so this loading flag is shared with every screen of that
            // activity, not held by this fragment alone.
            val session = fragment.requireActivity().getViewModel<ObremexStateViewModel>()
            viewModel.progressBarState.collect { session.loadingState.value = it }
        } else viewModel.uiState.collect {
            val navController = NavHostFragment.findNavController(fragment)
            if (kind == 1 && it is UiState.Success) {
                viewModel.uiState.value = UiState.Empty
                navController.navigate(R.id.successFragment)
            } else if (kind == 2 && it is UiState.Error.CompletionError) {
                viewModel.uiState.value = UiState.Empty
                // The failure's it.error goes into the arguments under errorText; other Error
                // kinds are ignored by this collector.
                navController.navigate(R.id.errorFragment, bundleOf("errorText" to it.error))
            }
        }
    }
}
