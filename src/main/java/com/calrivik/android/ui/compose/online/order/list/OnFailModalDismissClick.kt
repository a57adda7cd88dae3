/*
 * Zero-argument callback that sends OnFailModalDismiss, which has no payload, to onEvent each time
 * it is invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

class OnFailModalDismissClick(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.OnFailModalDismiss)
    }
}
