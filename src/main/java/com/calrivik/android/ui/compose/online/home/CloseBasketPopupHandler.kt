/*
 * Turns a no-argument callback into the CloseBasketPopup home event, passing nothing else along.
 */
package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches CloseBasketPopup event.
 */
class CloseBasketPopupHandler(
    private val onClose: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose(OnlineHomeEvent.CloseBasketPopup)
    }
}
