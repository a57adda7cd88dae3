/*
 * Back-press handler that sends the same Back event as OnBackClick.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnBackPressed(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.Back)
    }
}
