package com.calrivik.android.ui.compose.online.order.detail

/** Forwards the kurban info tap to the event handler as an OnKurbanInfoClicked event. */
class KurbanInfoAction(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends the same payload-free event object on every tap.
     */
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnKurbanInfoClicked)
    }
}
