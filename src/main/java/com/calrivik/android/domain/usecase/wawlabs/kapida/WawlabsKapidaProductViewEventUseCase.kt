/*
 * Turns the repository's product-view event stream into a cold flow with two outcomes: Success
 * carries the event response and Error carries the failure's message. Each collection calls the
 * repository once and forwards each mapped result.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WawlabsKapidaProductViewEventUseCase @Inject constructor(
    private val wawlabsEventRepository: WawlabsEventRepository
) {
    operator fun invoke(viewProductReq: ViewProductReq): Flow<WawlabsProductViewEventState> =
        callbackFlow {
            wawlabsEventRepository.viewProduct(
                viewProductReq
            ).collect { response ->
                when(response) {
                    is Resource.Error,
                    is Resource.Fail   -> trySend(WawlabsProductViewEventState.Error(throwable = response.message))
                    is Resource.Success -> trySend(WawlabsProductViewEventState.Success(wawlabsEventRes = response.data))
                    else -> {}
                }
            }
         // This is reached only after the upstream collect finishes. The flow then stays open
         // until the collector cancels, and cancel() ends this producer scope.
         awaitClose { cancel() }
        }

    
    sealed class WawlabsProductViewEventState {
        class Success(val wawlabsEventRes: WawlabsEventRes?): WawlabsProductViewEventState()
        class Error(val throwable: Throwable?): WawlabsProductViewEventState()
    }
}
