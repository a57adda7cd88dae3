/*
 * Maps the repository's order-return request into screen-level states. invoke forwards the order,
 * return and shipment ids and the optional item list to RioRepository.onlineOrderReturn, then
 * converts each emitted Resource into one of three OnlineOrderReturnState cases.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.Cargo
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnlineOrderReturnUseCase @Inject constructor(
    private val repository: RioRepository
) {
    operator fun invoke(
        orderId: String,
        returnId: String,
        shipmentId: String,
        items: List<OnlineOrderReturnReq>?
    ): Flow<OnlineOrderReturnState> =
        repository.onlineOrderReturn(orderId, returnId, shipmentId, items).map { result ->
            when (result) {
                is Resource.Error ->
                    OnlineOrderReturnState.Error(result.message)

                is Resource.Fail -> {
                    // A null data, body or friendlyMessage gives a null title and message rather
                    // than failing.
                    val body = result.data?.body
                    OnlineOrderReturnState.Fail(
                        title = body?.friendlyMessage?.title,
                        message = body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    val body = result.data?.body
                    // A missing tracking id becomes an empty string and missing items an empty
                    // list, so Success always has non-null values for both; cargo and message stay
                    // nullable.
                    OnlineOrderReturnState.Success(
                        trackingId = body?.trackingId ?: "",
                        items = body?.items ?: emptyList(),
                        cargo = body?.cargo,
                        message = body?.message
                    )
                }
            }
        }

    sealed class OnlineOrderReturnState {
        class Success(
            val trackingId: String,
            val items: List<Items>,
            val cargo: Cargo?,
            val message: String?
        ) : OnlineOrderReturnState()

        /**
         * Holds the message from Resource.Error, which this mapping passes in as a Throwable.
         */
        class Error(val throwable: Throwable?) : OnlineOrderReturnState()
        class Fail(val title: String?, val message: String?) : OnlineOrderReturnState()
    }
}
