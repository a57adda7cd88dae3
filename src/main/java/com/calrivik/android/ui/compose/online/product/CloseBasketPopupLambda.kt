/*
 * Function object that sends the close-basket-popup event to the given handler when called.
 */
package com.calrivik.android.ui.compose.online.product

internal class CloseBasketPopupLambda(private val onEvent: (OnlineProductDetailEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.CloseBasketPopup)
    }
}
