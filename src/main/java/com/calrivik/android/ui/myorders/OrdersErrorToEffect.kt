/*
 * Wraps an orders Error's throwable in ShowError with shouldBack true, so dismissing the dialog
 * leaves the screen.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetOrdersUseCase

class OrdersErrorToEffect(
    private val error: GetOrdersUseCase.GetOrdersState.Error,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ShowError(error.throwable, true)
    }
}
