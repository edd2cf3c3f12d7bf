package app.souhoola.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiError as Failure
import network.ApiSuccess as Success
import souhoola.request.SouhoolaOptionsRequest as LoadRequest

class OptionsLoadLambda(
    private val viewModel: SouhoolaOptionsViewModel,
    private val request: LoadRequest,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.gateway.load(request)
        viewModel.isLoading.value = false
        // On success the response data is written to the offer flow, which OptionsCollectLambda
        // shows in the plan list.
        when (response) {
            is Success -> viewModel.offer.value = response.data

            is Failure -> viewModel.handleError(
                response.dataMessage
            )
        }

    }
}
