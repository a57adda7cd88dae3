/*
 * Turns a removed-items failure from order start into a fail effect that keeps its title and
 * message and goes back to the basket.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

class FailRemovedItemsEffectLambda(private val state: CraftgateInitOrderUseCase.InitOrderState.FailRemovedItems) : Function0<CheckoutEffect.ShowFail> {
    override fun invoke(): CheckoutEffect.ShowFail =
        CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message,
            shouldBack = true,
            goBackBasket = true
        )
}
