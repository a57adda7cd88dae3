/*
 * A no-argument callback that forwards the fail modal dismiss event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class FailModalDismissLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnFailModalDismiss)
}
