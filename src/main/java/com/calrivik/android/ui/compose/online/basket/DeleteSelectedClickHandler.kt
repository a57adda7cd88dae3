/*
 * A callback that asks, through onEvent, for the selected products to be deleted.
 */
package com.calrivik.android.ui.compose.online.basket

class DeleteSelectedClickHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineBasketEvent.OnDeleteSelectedProducts)
    }
}
