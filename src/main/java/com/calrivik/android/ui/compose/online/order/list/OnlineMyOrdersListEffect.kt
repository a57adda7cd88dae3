/*
 * Lists the one-off events the orders list screen can emit: navigation targets, going back, and
 * error or fail notices.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.ui.base.Effect

sealed interface OnlineMyOrdersListEffect : Effect {
    data object NavigateToBarcode : OnlineMyOrdersListEffect
    data object NavigateToOnlineHome : OnlineMyOrdersListEffect
    data object NavigateToPreviousOrders : OnlineMyOrdersListEffect
    data object NavigateToSignIn : OnlineMyOrdersListEffect
    data object Back : OnlineMyOrdersListEffect
    /**
     * The throwable may be null; shouldBack tells the screen whether to leave after showing the
     * error.
     */
    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : OnlineMyOrdersListEffect
    data class NavigateToDetail(val id: String) : OnlineMyOrdersListEffect
    /**
     * Follows the same shouldBack rule as ShowError, with a nullable title and message in place of
     * a throwable.
     */
    data class ShowFail(val title: String?, val message: String?, val shouldBack: Boolean) : OnlineMyOrdersListEffect
}
