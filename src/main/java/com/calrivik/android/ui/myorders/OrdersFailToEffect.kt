/*
 * Copies an orders Fail's title and message into ShowFail with shouldBack true, so dismissing
 * leaves the screen.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetOrdersUseCase

class OrdersFailToEffect(
    private val fail: GetOrdersUseCase.GetOrdersState.Fail,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ShowFail(fail.title, fail.message, true)
    }
}
