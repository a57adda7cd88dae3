/*
 * One-shot effects the cancel screen emits: an error to show, which can also ask to go back, or
 * navigation to success, home, my orders or back.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.ui.base.Effect

sealed interface OnlineOrderCancelEffect : Effect {

    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : OnlineOrderCancelEffect

    data object NavigateToCancelSuccessOnline : OnlineOrderCancelEffect
    data object NavigateToHome : OnlineOrderCancelEffect
    data object NavigateToMyOrders : OnlineOrderCancelEffect

    data object Back : OnlineOrderCancelEffect
}
