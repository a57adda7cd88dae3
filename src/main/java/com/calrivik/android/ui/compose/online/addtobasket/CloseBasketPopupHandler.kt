/*
 * Sends the close basket popup event when invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class CloseBasketPopupHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {

        onEvent(AddToBasketEvent.OnCloseBasketPopup)
    }
}
