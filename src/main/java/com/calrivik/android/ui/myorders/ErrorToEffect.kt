/*
 * Wraps a DWH Error's throwable in a ShowError effect with shouldBack false, so the screen stays
 * open.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase

class ErrorToEffect(
    private val error: GetDWHOrdersUseCase.GetDWHOrdersState.Error,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ShowError(error.throwable, false)
    }
}
