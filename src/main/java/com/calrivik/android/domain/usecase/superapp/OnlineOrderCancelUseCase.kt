/*
 * Wraps the repository's order-cancellation call and maps each Resource it emits into a sealed
 * OnlineCancelOrderState that callers can match exhaustively. The Flow is cold, so nothing is sent
 * until a collector subscribes. Each emission is translated one to one, with no filtering.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OnlineOrderCancelUseCase @Inject constructor(private val repository: RioRepository) {

    operator fun invoke(
        orderId: String,
        shipmentId: String,
        products: List<OnlineOrderCancelReq>?,
    ): Flow<OnlineCancelOrderState> = repository.onlineOrderCancel(orderId, shipmentId, products)
        .map {
            // Success reads the plain body message, while Fail reads the friendlyMessage title and
            // text. A missing items list becomes an empty list, so Success never carries null
            // products.
            when (it) {
                is Resource.Success -> OnlineCancelOrderState.Success(
                    it.data?.body?.items.orEmpty(),
                    it.data?.body?.message
                )

                is Resource.Fail -> OnlineCancelOrderState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )

                is Resource.Error -> OnlineCancelOrderState.Error(it.message)
            }
        }

    sealed class OnlineCancelOrderState {
        class Success(val products: List<Items>, val message: String?) : OnlineCancelOrderState()

        class Fail(val title: String?, val message: String?) : OnlineCancelOrderState()

        class Error(val throwable: Throwable?) : OnlineCancelOrderState()
    }
}
