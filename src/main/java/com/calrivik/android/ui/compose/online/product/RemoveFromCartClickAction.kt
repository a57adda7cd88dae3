/*
 * Tap handler that forwards RemoveFromCart to onEvent each time it is called.
 */
package com.calrivik.android.ui.compose.online.product

class RemoveFromCartClickAction(
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OnlineProductDetailEvent.RemoveFromCart)
}
