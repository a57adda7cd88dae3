/*
 * Sends the OnBasketClick event each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class BasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {

        onEvent(AddToBasketEvent.OnBasketClick)
    }
}
