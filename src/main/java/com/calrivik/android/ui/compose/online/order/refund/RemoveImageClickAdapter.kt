/*
 * Forwards the image string the user chose to remove as a remove-image event.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class RemoveImageClickAdapter(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(image: String) {
        onEvent(OnlineOrderReturnEvent.OnRemoveImageClick(image))
    }
}
