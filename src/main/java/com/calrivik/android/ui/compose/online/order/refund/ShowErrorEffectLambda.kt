/*
 * Each call builds a new ShowError effect that carries the error's throwable, with shouldBack
 * always set to true.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState

internal class ShowErrorEffectLambda(
    private val error: OnlineOrderReturnIdState.Error,
) : () -> OnlineOrderReturnEffect.ShowError {
    override fun invoke(): OnlineOrderReturnEffect.ShowError = OnlineOrderReturnEffect.ShowError(
        throwable = error.throwable,
        shouldBack = true,
    )
}
