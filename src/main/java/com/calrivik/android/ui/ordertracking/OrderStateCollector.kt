package com.calrivik.android.ui.ordertracking

import com.calrivik.android.domain.usecase.SubscribeOrderUseCase

// Applies successful order updates to the tracking screen state; other states are ignored.
class OrderStateCollector(private val viewModel: OrderTrackingViewModel) {
    suspend operator fun invoke(orderState: SubscribeOrderUseCase.OrderState) {
        // Only Success carries an order, so any other state leaves the last received order on
        // screen.
        if (orderState is SubscribeOrderUseCase.OrderState.Success) {
            viewModel.setState {
                copy(
                    order = orderState.order
                )
            }
        }
    }
}
