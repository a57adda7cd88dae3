package com.calrivik.android.ui.compose.online.order.detail

/** Forwards the back action to the event handler as a Back event. */
class BackEventAction(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
) : () -> Unit {
    /**
     * Only emits the event; handling back is left to the receiver.
     */
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.Back)
    }
}
