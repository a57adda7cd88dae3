/*
 * Zero-argument callback that sends OnSignInClick to onEvent each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

class SignInClickHandler(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.OnSignInClick)
    }
}
