/*
 * Click handler object that sends the failure modal dismiss event to the event callback.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class FailModalDismissAction(
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		onEvent(OnlineOrderCancelEvent.OnFailModalDismiss)
	}
}
