/*
 * Zero-argument callback that sends OnClearText to onEvent each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

class ClearTextHandler(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.OnClearText)
    }
}
