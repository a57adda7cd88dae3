/*
 * Click handler object that sends an acceptance event to the event callback, carrying the view
 * state's select-all-products flag.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class AcceptCancelProductsAction(
	private val viewState: OnlineOrderCancelViewState,
	private val onEvent: (OnlineOrderCancelEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		onEvent(OnlineOrderCancelEvent.AcceptedCancelProductsOnline(viewState.isSelectAllProducts))
	}
}
