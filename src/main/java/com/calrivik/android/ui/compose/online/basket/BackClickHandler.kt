/*
 * Turns a no-argument click callback into a Back event sent to onEvent.
 */
package com.calrivik.android.ui.compose.online.basket

class BackClickHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineBasketEvent.Back)
    }
}
