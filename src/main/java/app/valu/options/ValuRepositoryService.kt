/*
 * Each function returns a suspend lambda that does nothing until it is invoked, so the caller
 * decides when the gateway call runs. safeFlowCall only invokes the lambda and returns its result.
 */
package app.valu.options

import network.ApiResult
import repository.ValuRepository
import valu.request.PayValuRequest
import valu.request.ValuTenureInquiryRequest

/** The valU options screen's gateway calls, each as a call that [safeFlowCall] runs. */
internal object ValuRepositoryService {
    /**
     * The repository and the key are captured when the lambda is made, not when it runs.
     */
    fun verifyPaymentCall(repository: ValuRepository, key: String) = suspend { repository.verifyPayment(key) }

    fun tenureInquiryCall(repository: ValuRepository, request: ValuTenureInquiryRequest) =
        suspend { repository.tenureInquiry(request) }

    fun selectOptionCall(repository: ValuRepository, request: PayValuRequest) = suspend { repository.pay(request) }
}

/** Runs a gateway call; its errors already come back as an error result. */
internal suspend fun <T> safeFlowCall(call: suspend () -> ApiResult<T>): ApiResult<T> = call()
