/*
 * Holds a clear-basket Error state and, when invoked, turns its throwable into a ShowError effect;
 * ClearBasketStateHandler passes it to setEffect.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.ClearBasketUseCase

class ClearBasketErrorEffect(private val clearBasketError: ClearBasketUseCase.ClearBasketState.Error) :
    () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect =
        OnlineBasketEffect.ShowError(clearBasketError.throwable)
}
