/*
 * Holds a clear-basket Fail result and, when invoked, builds a ShowFail effect with the result's
 * title and message.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.ClearBasketUseCase

class ClearBasketFailEffect(
    private val state: ClearBasketUseCase.ClearBasketState.Fail
) : () -> BasketEffect {

    override fun invoke(): BasketEffect {
        return BasketEffect.ShowFail(
            title = state.title,
            message = state.message
        )
    }
}
