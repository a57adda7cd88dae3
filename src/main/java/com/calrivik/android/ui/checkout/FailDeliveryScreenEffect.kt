package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CreateOrderUseCase

/**
 * Turns a delivery-screen failure into a fail effect that goes back to the delivery screen.
 */
class FailDeliveryScreenEffect(
    private val state: CreateOrderUseCase.CreateOrderState.FailDeliveryScreen
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message,
            shouldBack = true,
            goDelivery = true
        )
    }
}
