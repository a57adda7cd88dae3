/*
 * Clears the basket through the repository and maps each result it emits to a ClearBasketState.
 * Error and Fail results first ask Session to reload the cart summary, then emit their message. A
 * success stores the returned advanced summary in Session, with the response's friendly message
 * copied onto it. The flow stays open after the repository flow ends, until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ClearBasketUseCase @Inject constructor(
    val rioRepository: RioRepository
) {
    operator fun invoke(): Flow<ClearBasketState> = callbackFlow {
        rioRepository.clearBasket().collect {
            when (it) {
                is Resource.Error -> {
                    Session.reLaunchCartSummary()
                    trySend(ClearBasketState.Error(it.message))
                }
                is Resource.Fail -> {
                    Session.reLaunchCartSummary()
                    trySend(
                        ClearBasketState.Fail(
                            it.data?.body?.friendlyMessage?.title,
                            it.data?.body?.friendlyMessage?.message
                        )
                    )
                }
                is Resource.Success -> {
                    // A success can still report failed items. Only the first item's reason is
                    // sent as a Fail, and processing goes on, so a Success may follow it.
                    if(it.data?.body?.failedItems?.isNotEmpty() == true)
                        trySend(ClearBasketState.Fail(null, it.data?.body?.failedItems?.getOrNull(0)?.reason))

                    val data = it.data?.body?.summary?.advanced
                    // If Util.isNewCart rejects the summary, nothing is stored and no Success is
                    // sent.
                    if(Util.isNewCart(data)){
                        if(data != null) {
                            data.friendlyMessage = it.data?.body?.friendlyMessage
                        }
                        Session.setCartSummary(data)
                        trySend(ClearBasketState.Success)
                    }
                }
            }
        }
        awaitClose { cancel() }
    }

    sealed class ClearBasketState {
        data object Success : ClearBasketState()
        class Fail(val title: String?, val message: String?) : ClearBasketState()
        class Error(val throwable: Throwable?) : ClearBasketState()
    }
}
