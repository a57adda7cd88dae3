/*
 * Maps each result of the repository's product-search event stream to a Success or Error state, in
 * the order the repository emits them. The states are sent through a callbackFlow that stays open
 * until the collector stops.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class WawlabsKapidaSearchProductEventUseCase @Inject constructor(
    private val wawlabsEventRepository: WawlabsEventRepository
) {

    operator fun invoke(
        searchProductReq: SearchProductReq
    ): Flow<WawlabsSearchProductEventState> = callbackFlow {
        try {
            wawlabsEventRepository.searchProduct(searchProductReq).collect { resource ->
                when (resource) {
                    is Resource.Error,
                    is Resource.Fail -> {
                        // Error and Fail resources both become the same Error state, which carries
                        // the resource's message.
                        trySend(WawlabsSearchProductEventState.Error(resource.message))
                    }

                    is Resource.Success -> {
                        trySend(WawlabsSearchProductEventState.Success(resource.data))
                    }
                }
            }
        } catch (e: Exception) {
            // A thrown exception is only logged, so the collector receives no state for it.
            Timber.e(e)
        }
        // callbackFlow fails if its block ends without awaitClose. This call keeps the flow open
        // after the repository stream finishes, and cancel() ends the producer scope once
        // collection stops.
        awaitClose { cancel() }
    }

    sealed class WawlabsSearchProductEventState {
        class Success(val wawlabsEventRes: WawlabsEventRes?) : WawlabsSearchProductEventState()
        class Error(val throwable: Throwable?) : WawlabsSearchProductEventState()
    }
}
