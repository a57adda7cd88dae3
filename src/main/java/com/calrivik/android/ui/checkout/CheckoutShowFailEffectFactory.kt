/*
 * Builds a ShowFail effect from the order's friendly title and message, both of which are null
 * when friendlyMessage is absent. canDismiss is passed on as isTimeoutError.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetOrderUseCase

class CheckoutShowFailEffectFactory(
    private val success: GetOrderUseCase.GetOrderState.Success,
    private val canRetry: Boolean,
    private val canDismiss: Boolean,
) : Function0<CheckoutEffect> {

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            success.friendlyMessage?.title,
            success.friendlyMessage?.message,
            canRetry,
            isTimeoutError = canDismiss
        )
    }
}
