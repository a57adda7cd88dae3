/*
 * Turns the repository's order subscription into a flow of OrderState snapshots for one order id,
 * carrying status, courier position, courier note and a friendly message. Only successful
 * resources reach collectors, and errors and failures are skipped. Ending the repository-side
 * subscription is a separate unSubscribe call with the same order id.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SubscribeOrderUseCase @Inject constructor(val rioRepository: RioRepository) {

    operator fun invoke(orderId: String): Flow<OrderState> {
        return callbackFlow {
            rioRepository.subscribeOrder(orderId).collect { resource ->
                when (resource) {
                    is Resource.Error -> {}
                    is Resource.Fail -> {}
                    is Resource.Success -> {
                        // Every field is read through safe calls, so a missing level of the
                        // response yields null for that field instead of throwing; for example, a
                        // body with an order but no location gives null courierLat and courierLng.
                        trySend(
                            OrderState.Success(
                                resource.data?.body?.order?.statusGroup,
                                resource.data?.body?.order?.status,
                                resource.data?.body?.order?.location?.lat,
                                resource.data?.body?.order?.location?.lng,
                                resource.data?.body?.order?.courierNote,
                                resource.data?.body?.friendlyMessage?.title,
                                resource.data?.body?.friendlyMessage?.message,
                            )
                        )
                    }
                }
            }
            // Cancels the producer scope once the collector closes the channel.
            awaitClose {
                cancel()
            }

        }

    }

    fun unSubscribe(orderId: String) {
        rioRepository.unSubscribeOrder(orderId)
    }

    sealed class OrderState {

        /**
         * @property courierLat Kurye Enlem
         * @property courierLng Kurye Boylam
         * @property note Kurye notu
         */
        class Success(
            val statusGroup: String?,
            val status: String?,
            val courierLat: Double?,
            val courierLng: Double?,
            val note: String?,
            val title: String?,
            val message: String?,
        ) : OrderState()

    }
}
