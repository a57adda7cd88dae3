/*
 * A no-argument callback that forwards the dismiss event for the removed-products dialog to the
 * handler.
 */
package com.calrivik.android.ui.compose.online.basket

class RemovedProductsDismissLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnRemovedProductsDialogDismiss)
}
