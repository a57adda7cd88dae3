/*
 * Turns a direct purchase Fail state into a CheckoutEffect.ShowFail that passes on only the
 * state's title and message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.DirectPurchaseUseCase

class DirectPurchaseFailEffect(
    private val state: DirectPurchaseUseCase.DirectPurchaseState.Fail
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message
        )
    }
}
