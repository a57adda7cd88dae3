/*
 * Turns an event handler into a no-argument callback that sends the fail-modal dismiss event.
 */
package com.calrivik.android.ui.compose.online.order.detail

/** Dismisses the fail modal. */
class FailModalDismissAction(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnFailModalDismiss)
    }
}
