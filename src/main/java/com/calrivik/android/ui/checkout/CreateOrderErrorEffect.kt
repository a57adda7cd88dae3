/*
 * Lazily turns a create-order Error state into an error effect carrying its throwable.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CreateOrderUseCase

class CreateOrderErrorEffect(private val state: CreateOrderUseCase.CreateOrderState) :
    () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        // Throws ClassCastException when the held state is not Error.
        val errorState = state as CreateOrderUseCase.CreateOrderState.Error
        return CheckoutEffect.ShowError(errorState.throwable)
    }
}
