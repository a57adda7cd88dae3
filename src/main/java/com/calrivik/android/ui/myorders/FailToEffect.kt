/*
 * Copies a DWH Fail's title and message into a ShowFail effect with shouldBack false, keeping the
 * screen open.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetDWHOrdersUseCase

class FailToEffect(
    private val fail: GetDWHOrdersUseCase.GetDWHOrdersState.Fail,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ShowFail(fail.title, fail.message, false)
    }
}
