/*
 * Click handler that sends OnlineOrderReturnEvent.Back to the event sink each time it runs.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnBackClick(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.Back)
    }
}
