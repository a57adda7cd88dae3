/*
 * Turns a delivery-screen failure from order start into a fail effect that keeps its title and
 * message, goes back and opens delivery.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

class FailDeliveryScreenEffectLambda(private val state: CraftgateInitOrderUseCase.InitOrderState.FailDeliveryScreen) : Function0<CheckoutEffect.ShowFail> {
    override fun invoke(): CheckoutEffect.ShowFail =
        CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message,
            shouldBack = true,
            goDelivery = true
        )
}
