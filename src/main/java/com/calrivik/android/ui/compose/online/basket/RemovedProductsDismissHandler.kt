/*
 * A no-argument callback that sends the removed-products dialog dismiss event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class RemovedProductsDismissHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnRemovedProductsDialogDismiss)
}
