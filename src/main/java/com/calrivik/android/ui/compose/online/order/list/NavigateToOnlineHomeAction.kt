/*
 * Click callback that forwards a NavigateToOnlineHome event to the given handler on each call.
 */
package com.calrivik.android.ui.compose.online.order.list

class NavigateToOnlineHomeAction(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.NavigateToOnlineHome)
    }
}
