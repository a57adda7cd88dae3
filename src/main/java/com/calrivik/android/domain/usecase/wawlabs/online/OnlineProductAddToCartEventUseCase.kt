/*
 * Reports an add-to-cart event by passing the request straight to the event repository, with no
 * checks or mapping.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository
import javax.inject.Inject

class OnlineProductAddToCartEventUseCase @Inject constructor(
    private val onlineSearchEventRepository: OnlineSearchEventRepository
) {
    /**
     * Suspends until the repository call returns, and any exception it throws reaches the caller.
     */
    suspend operator
        fun invoke(addToCartReq: AddToCartReq) {
        onlineSearchEventRepository.addToCart(addToCartReq)
    }
}
