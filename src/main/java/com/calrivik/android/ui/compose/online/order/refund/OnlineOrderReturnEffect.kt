/*
 * Lists the one-off actions the return screen can emit: going back, moving to home or orders, or
 * showing an error.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.ui.base.Effect

sealed interface OnlineOrderReturnEffect : Effect {

    data object Back : OnlineOrderReturnEffect

    data object NavigateToHome : OnlineOrderReturnEffect

    data object NavigateToMyOrders : OnlineOrderReturnEffect

    /**
     * throwable is nullable, so an error can be raised without an exception object.
     */
    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) :
        OnlineOrderReturnEffect
}
