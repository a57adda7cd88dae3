/*
 * Lazily turns a create-order Fail state into a fail effect with its title and message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CreateOrderUseCase

class CreateOrderFailEffect(private val state: CreateOrderUseCase.CreateOrderState) :
    () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        // Throws ClassCastException when the held state is not Fail.
        val failState = state as CreateOrderUseCase.CreateOrderState.Fail
        return CheckoutEffect.ShowFail(failState.title, failState.message)
    }
}
