/*
 * Turns the repository's stream of online-order results into the screen states declared at the
 * bottom of the class. Each emitted resource becomes exactly one state, in the same order.
 * Failures and errors carry only the details the caller needs to show.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineOrdersUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    operator fun invoke(): Flow<GetOnlineOrdersState> {
        return rioRepository.getOnlineOrders().map { resource ->
            when (resource) {
                is Resource.Error -> {
                    // The resource's message is passed through unchanged as the throwable.
                    GetOnlineOrdersState.Error(
                        throwable = resource.message
                    )
                }
                is Resource.Fail -> {
                    // The title and message are each null when the body or its friendlyMessage is
                    // missing.
                    val data = resource.data?.body
                    GetOnlineOrdersState.Fail(
                        title = data?.friendlyMessage?.title,
                        message = data?.friendlyMessage?.message
                    )
                }
                is Resource.Success -> {
                    val data = resource.data?.body
                    val items = data?.ordersList
                    // Only an explicitly empty list means "no order"; a missing list yields an empty Success
                    if (items != null && items.isEmpty()) {
                        GetOnlineOrdersState.NoOrder
                    } else {
                        // For example, a two-order list yields Success holding those two orders.
                        GetOnlineOrdersState.Success(
                            items = items ?: emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Error, Fail and Success are plain classes, so two instances with the same values are not
     * equal. NoOrder is a single shared object.
     */
    sealed class GetOnlineOrdersState {
        class Error(
            val throwable: Throwable?
        ): GetOnlineOrdersState()
        class Fail(
            val title: String?,
            val message: String?
        ): GetOnlineOrdersState()
        class Success(
            val items: List<OnlineOrder>
        ): GetOnlineOrdersState()
        data object NoOrder: GetOnlineOrdersState()
    }
}
