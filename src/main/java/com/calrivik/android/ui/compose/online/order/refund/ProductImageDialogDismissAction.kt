/*
 * Wraps the event callback as a no-argument function that reports dismissal of the product image
 * dialog.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class ProductImageDialogDismissAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnProductImageDialogDismiss)
    }
}
