/*
 * Reports a product search event by forwarding the request unchanged to the event repository.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository
import javax.inject.Inject

class OnlineSearchProductEventUseCase @Inject constructor(
    private val onlineSearchEventRepository: OnlineSearchEventRepository
) {
    /**
     * Suspends until the repository call returns, and any exception it throws reaches the caller.
     */
    suspend operator
        fun invoke(searchProductReq: SearchProductReq) {
        onlineSearchEventRepository.searchProduct(searchProductReq)
    }
}
