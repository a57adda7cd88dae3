/*
 * Click handler object that sends the cancel-products popup dismiss event to the event callback.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class CancelProductsPopupDismissAction(
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		onEvent(OnlineOrderCancelEvent.OnCancelProductsPopupDismiss)
	}
}
