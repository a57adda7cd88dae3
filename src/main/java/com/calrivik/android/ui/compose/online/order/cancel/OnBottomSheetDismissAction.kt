/*
 * Click handler object that sends the bottom sheet dismiss event to the event callback.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class OnBottomSheetDismissAction(
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		onEvent(OnlineOrderCancelEvent.OnBottomSheetDismiss)
	}
}
