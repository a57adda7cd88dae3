/*
 * Turns the repository's order cancellation flow into caller-facing states. Each emitted Resource
 * maps to Success or Fail, both carrying the server's friendly title and message, or to Error
 * carrying the failure.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CancelOrderUseCase @Inject constructor(private val rioRepository: RioRepository) {
    /**
     * Passes id and reasonKey unchanged to cancelOrderSlot; a missing body or friendlyMessage
     * gives a null title and message, not an error.
     */
    operator fun invoke(id : String, reasonKey:String): Flow<GetOrderState> {
        return rioRepository.cancelOrderSlot(id, reasonKey).map {
            when(it){
                is Resource.Success -> GetOrderState.Success(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
                is Resource.Fail -> GetOrderState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
                is Resource.Error -> GetOrderState.Error(it.message)
            }
        }
    }

    sealed class GetOrderState{
        class Success(val title:String?, val message:String?):GetOrderState()
        class Fail(val title:String?, val message:String?):GetOrderState()
        /**
         * Receives Resource.Error's message field, which is typed as a Throwable here, not text.
         */
        class Error(val throwable:Throwable?):GetOrderState()
    }
}
