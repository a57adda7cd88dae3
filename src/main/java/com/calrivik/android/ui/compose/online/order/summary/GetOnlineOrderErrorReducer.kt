/*
 * Reduces an error result from loading the online order into a state that stops loading and shows
 * the fail modal with the fixed title Error.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase

class GetOnlineOrderErrorReducer(
    private val error: GetOnlineOrderUseCase.GetOnlineOrderState.Error,
) : (OrderSummaryViewState) -> OrderSummaryViewState {
    override fun invoke(state: OrderSummaryViewState): OrderSummaryViewState {
        // A null throwable or a null throwable message leaves the modal message empty rather than
        // failing.
        return state.copy(
            loading = false,
            friendlyMessage = FriendlyMessage("Error", error.throwable?.message.orEmpty()),
            showFail = true,
        )
    }
}
