/*
 * Turns the repository's e-order subscription into a flow of OnlineOrderState values for one order
 * id, and forwards only successful resources. Collectors get updates from invoke, and ending the
 * repository-side subscription takes a separate unsubscribe call with the same id.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SubscribeOnlineOrderUseCase @Inject constructor(val rioRepository: RioRepository) {

    operator fun invoke(orderId: String): Flow<OnlineOrderState> {
        return callbackFlow {
            // Error and Fail resources are dropped silently, so collectors only ever receive
            // Success states.
            rioRepository.subscribeEOrder(orderId).collect { resource ->
                when (resource) {
                    is Resource.Error -> {}
                    is Resource.Fail -> {}
                    is Resource.Success -> {
                        // A missing order status becomes an empty string, while a missing success
                        // flag stays null.
                        trySend(
                            OnlineOrderState.Success(
                                resource.data?.body?.isSuccess,
                                resource.data?.body?.order?.status ?: ""
                            )
                        )
                    }
                }
            }
            awaitClose {
                cancel()
            }

        }

    }

    fun unsubscribe(orderId: String) {
        rioRepository.unsubscribeEOrder(orderId)
    }

    sealed class OnlineOrderState {

        class Success(
            val isSuccess: Boolean?,
            val status: String,
        ) : OnlineOrderState()

    }
}
