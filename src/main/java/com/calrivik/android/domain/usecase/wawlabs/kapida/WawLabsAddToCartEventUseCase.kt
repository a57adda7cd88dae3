/*
 * Turns the repository's add-to-cart event stream into states for its caller. Each Resource
 * emitted by addToCart maps to exactly one Success or Error, in the same order, with no retries,
 * filtering or state kept between calls.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class WawLabsAddToCartEventUseCase @Inject constructor(
    private val wawlabsEventRepository: WawlabsEventRepository
) {

    /**
     * States collected by callers. Both payloads are nullable, so a Success may arrive without a
     * response body.
     */
    sealed class WawlabsAddToCartEventState {
        class Success(val wawlabsEventRes: WawlabsEventRes?):WawlabsAddToCartEventState()
        class Error(val throwable: Throwable?):WawlabsAddToCartEventState()
    }

    /**
     * Error and Fail are merged into one Error state carrying resource.message, so collectors
     * cannot tell the two apart.
     */
    operator fun invoke(addToCartReq: AddToCartReq): Flow<WawlabsAddToCartEventState> =
        wawlabsEventRepository.addToCart(addToCartReq).map{ resource ->
            when (resource){
                is Resource.Error, is Resource.Fail -> WawlabsAddToCartEventState.Error(resource.message)
                is Resource.Success -> WawlabsAddToCartEventState.Success(resource.data)
            }
        }

}
