package app.payment2

import app.request.LoadRequest
import network.Failure
import network.Success

class OptionsLoadLambda( private val viewModel: SouhoolaOptionsViewModel,private val request: LoadRequest) {
    suspend operator fun invoke() {
        val response = viewModel.gateway.load(request)
        viewModel.isLoading.value = false
        // On success the response data is written to the error flow, which OptionsCollectLambda
        // shows in the error view.
        when (response) {
            is Success -> viewModel.error.value = response.data

            is Failure -> viewModel.handleError(
                response.message
            )
        }

    }
}
