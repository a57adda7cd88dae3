/*
 * Turns an order-return error into a ShowError effect that carries its throwable, with shouldBack
 * always true.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase

class ShowErrorStateEffect(
    private val error: OnlineOrderReturnUseCase.OnlineOrderReturnState.Error
) : () -> OnlineOrderReturnEffect {
    override fun invoke() = OnlineOrderReturnEffect.ShowError(
        throwable = error.throwable,
        shouldBack = true
    )
}
