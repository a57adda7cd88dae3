/*
 * Turns the repository's result for creating a return on one shipment of an online order into a
 * state for the caller. invoke hands both ids to the repository and maps each Resource the
 * returned Flow emits to exactly one OnlineOrderReturnIdState subclass. Every field is read from
 * the response body through null-safe calls, so a missing body or field never throws here.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineOrderReturnIdUseCase @Inject constructor(
    private val repository: RioRepository
) {

    operator fun invoke(
        orderId: String,
        shipmentId: String
    ): Flow<OnlineOrderReturnIdState> {
        // The when covers Error, Fail and Success. A Fail whose body or friendlyMessage is missing
        // still becomes Fail, with a null title and message.
        return repository.onlineOrderCreateReturnId(orderId, shipmentId)
            .map { resource ->
                when (resource) {
                    is Resource.Error -> OnlineOrderReturnIdState.Error(resource.message)
                    is Resource.Fail -> OnlineOrderReturnIdState.Fail(
                        resource.data?.body?.friendlyMessage?.title,
                        resource.data?.body?.friendlyMessage?.message
                    )

                    is Resource.Success -> OnlineOrderReturnIdState.Success(
                        resource.data?.body?.returnId ?: "",
                        resource.data?.body?.items ?: emptyList(),
                        resource.data?.body?.reasons ?: emptyList(),
                        resource.data?.body?.uploadToken ?: "",
                        resource.data?.body?.warningMessage,
                        resource.data?.body?.friendlyMessage?.title,
                        resource.data?.body?.friendlyMessage?.message
                    )
                }
            }
    }

    sealed class OnlineOrderReturnIdState {
        /**
         * Carries the Resource.Error's message value as a nullable Throwable.
         */
        class Error(val throwable: Throwable?) : OnlineOrderReturnIdState()
        class Fail(val title: String?, val message: String?) : OnlineOrderReturnIdState()
        /**
         * If the body or a field is missing, returnId and uploadToken fall back to "" and items
         * and reasons fall back to empty lists. A body-less Success response therefore still
         * becomes this state, with warningMessage, title and message left null.
         */
        class Success(
            val returnId: String,
            val items: List<Items>,
            val reasons: List<Reason>,
            val uploadToken: String,
            val warningMessage: String?,
            val title: String?,
            val message: String?
        ) : OnlineOrderReturnIdState()
    }
}
