/*
 * Reduces a fail result from loading the online order into a state that stops loading and shows
 * the fail modal. The title and message come from the fail result itself, not from a fixed text as
 * in the error reducer.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase

class GetOnlineOrderFailReducer(
    private val fail: GetOnlineOrderUseCase.GetOnlineOrderState.Fail,
) : (OrderSummaryViewState) -> OrderSummaryViewState {
    override fun invoke(state: OrderSummaryViewState): OrderSummaryViewState {
        return state.copy(
            loading = false,
            friendlyMessage = FriendlyMessage(
                title = fail.title,
                message = fail.message,
            ),
            showFail = true,
        )
    }
}
