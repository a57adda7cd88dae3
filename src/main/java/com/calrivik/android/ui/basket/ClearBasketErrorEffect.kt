/*
 * Holds a clear-basket Error result and, when invoked, builds a ShowError effect carrying its
 * throwable.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.ClearBasketUseCase

class ClearBasketErrorEffect(
    private val state: ClearBasketUseCase.ClearBasketState.Error
) : () -> BasketEffect {

    override fun invoke(): BasketEffect {
        return BasketEffect.ShowError(
            throwable = state.throwable
        )
    }
}
