package com.calrivik.android.ui.ordersummary

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.domain.usecase.GetOrderUseCase

class OrderSummarySuccessReducer(private val viewModel: OrderSummaryViewModel,
                                 private val success: GetOrderUseCase.GetOrderState.Success) :
    Function1<OrderSummaryState, OrderSummaryState> {
    override fun invoke(state: OrderSummaryState): OrderSummaryState {
        // Missing friendlyMessage gives empty title and message, and orderLines stays null when no
        // "list" array is saved.
        return viewModel.currentState.copy(summaryType = SummaryType.SUCCESS,
            title = success.friendlyMessage?.title ?: "",
            message = success.friendlyMessage?.message ?: "",
            orderLines = viewModel.savedStateHandle.get<Array<CartItem>>("list")?.toList())
    }
}
