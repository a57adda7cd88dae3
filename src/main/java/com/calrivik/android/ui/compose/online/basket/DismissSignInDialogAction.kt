/*
 * Callback that emits OnDismissSignInDialog through the supplied event handler when invoked.
 */
package com.calrivik.android.ui.compose.online.basket

class DismissSignInDialogAction(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnDismissSignInDialog)
}
