/*
 * Reports a product view event by forwarding the request unchanged to the event repository.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository
import javax.inject.Inject

class OnlineProductViewEventUseCase@Inject constructor(
    private val onlineSearchEventRepository: OnlineSearchEventRepository) {

    /**
     * Runs in the caller's coroutine, and failures from the repository are not caught here.
     */
    suspend operator fun invoke(viewProduct: ViewProductReq) {
        onlineSearchEventRepository.viewProduct(viewProduct)
    }
}
