/*
 * Sends the OnRemoveFromBasket event when invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class RemoveFromBasketHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {

        onEvent(AddToBasketEvent.OnRemoveFromBasket)
    }
}
