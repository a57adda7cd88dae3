package com.calrivik.android.ui.ordersummary

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.domain.usecase.GetOrderUseCase

class OrderSummarySuccessReducer(private val viewModel: OrderSummaryViewModel,
                                 private val success: GetOrderUseCase.GetOrderState.Success) :
    Function1<OrderSummaryState, OrderSummaryState> {
    override fun invoke(state: OrderSummaryState): OrderSummaryState {
        // Missing friendlyMessage gives empty title and message, and list stays null when no
        // "list" array is saved.
        return viewModel.currentState.copy(summaryType = SummaryType.SUCCESS,
            successTitle = success.friendlyMessage?.title ?: "",
            successDesc = success.friendlyMessage?.message ?: "",
            list = viewModel.savedStateHandle.get<Array<CartItem>>("list")?.toList())
    }
}
