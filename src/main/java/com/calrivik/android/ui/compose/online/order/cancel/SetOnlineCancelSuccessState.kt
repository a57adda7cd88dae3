/*
 * Reducer for a successful cancel request that stores the returned message and products as an
 * immutable list.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase

import kotlinx.collections.immutable.toImmutableList

class SetOnlineCancelSuccessState(
    private val state: OnlineOrderCancelUseCase.OnlineCancelOrderState.Success
) : Function1<OnlineOrderCancelViewState, OnlineOrderCancelViewState> {

    override fun invoke(current: OnlineOrderCancelViewState): OnlineOrderCancelViewState {
        val cancelledProductList = state.products.toImmutableList()
        // cancelSuccess, cancelRequested and orderCancelled are all set true together, so one
        // success marks the request as made and the order as cancelled.
        return current.copy(
            loading = false,
            cancelledMessage = state.message,
            cancelledProductList = cancelledProductList,
            cancelSuccess = true,
            cancelRequested = true,
            orderCancelled = true
        )
    }
}
