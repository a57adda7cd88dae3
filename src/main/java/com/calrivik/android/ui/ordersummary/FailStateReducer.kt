/*
 * Maps a failed order fetch to a state shown with the SUCCESS layout, using the failure's title
 * and message (empty when null). It copies model.currentState rather than its argument.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.domain.usecase.GetOrderUseCase

class FailStateReducer(
    private val model: OrderSummaryViewModel,
    private val fail: GetOrderUseCase.GetOrderState.Fail,
) : (OrderSummaryState) -> OrderSummaryState {
    override fun invoke(p1: OrderSummaryState) = model.currentState.copy(
        summaryType = SummaryType.SUCCESS,
        successTitle = fail.title.orEmpty(),
        successDesc = fail.message.orEmpty(),
        list = model.savedStateHandle.get<Array<CartItem>>("list")?.toList()
    )
}
