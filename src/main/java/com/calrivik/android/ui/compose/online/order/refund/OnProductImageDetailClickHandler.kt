/*
 * Click handler that sends OnProductImageDetailClick to the event sink each time it runs, with no
 * arguments.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnProductImageDetailClickHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnProductImageDetailClick)
    }
}
