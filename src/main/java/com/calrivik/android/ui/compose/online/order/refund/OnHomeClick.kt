/*
 * Click handler that sends OnClickHome to the event sink each time it runs.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnHomeClick(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnClickHome)
    }
}
