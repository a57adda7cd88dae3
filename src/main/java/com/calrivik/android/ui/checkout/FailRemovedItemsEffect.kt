package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CreateOrderUseCase

/**
 * Builds a fail effect flagged as removed items, with installment validity explicitly false.
 */
class FailRemovedItemsEffect(
    private val state: CreateOrderUseCase.CreateOrderState.FailRemovedItems
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message,
            isValidInstallment = false,
            isRemovedItems = true
        )
    }
}
