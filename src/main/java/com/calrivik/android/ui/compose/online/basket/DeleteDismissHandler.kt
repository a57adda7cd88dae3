/*
 * A callback that sends OnDeleteProductDismissClicked to onEvent each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.basket

class DeleteDismissHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineBasketEvent.OnDeleteProductDismissClicked)
    }
}
