/*
 * Zero-argument callback that sends the Back event to onEvent when invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

class BackClick(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.Back)
    }
}
