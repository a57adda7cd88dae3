/*
 * Sends an add-to-cart event request to the event repository and re-emits each result as
 * WawlabsAddToCartEventState. A success carries the response body. Both Resource.Error and
 * Resource.Fail collapse into one Error state holding the resource's message. As a callbackFlow,
 * it keeps its channel open until the collector cancels.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WawlabsKapidaAddToCartEventUseCase @Inject constructor(
    private val wawlabsEventRepository: WawlabsEventRepository
) {
    operator fun invoke(
        addToCartReq: AddToCartReq
    ): Flow<WawlabsAddToCartEventState> = callbackFlow {
        wawlabsEventRepository.addToCart(
            addToCartReq = addToCartReq
        )
            .collect {
                when (it) {
                    is Resource.Error, is Resource.Fail -> {
                        trySend(WawlabsAddToCartEventState.Error(it.message))
                    }
                    is Resource.Success -> {
                        trySend(WawlabsAddToCartEventState.Success(it.data))
                    }
                }
            }

        awaitClose { cancel() }
    }

    sealed class WawlabsAddToCartEventState {
        class Error(val throwable: Throwable?) : WawlabsAddToCartEventState()
        class Success(val wawlabsEventRes: WawlabsEventRes?) : WawlabsAddToCartEventState()
    }
}
