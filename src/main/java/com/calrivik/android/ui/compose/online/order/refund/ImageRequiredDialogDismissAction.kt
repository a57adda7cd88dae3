/*
 * Wraps the event callback as a no-argument function that reports dismissal of the image-required
 * dialog.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class ImageRequiredDialogDismissAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnImageRequiredDialogDismiss)
    }
}
