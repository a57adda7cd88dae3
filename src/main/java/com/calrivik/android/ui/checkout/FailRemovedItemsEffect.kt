package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CreateOrderUseCase

/**
 * Builds a fail effect that goes back to the basket, as for removed items.
 */
class FailRemovedItemsEffect(
    private val state: CreateOrderUseCase.CreateOrderState.FailRemovedItems
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message,
            shouldBack = true,
            goBackBasket = true
        )
    }
}
