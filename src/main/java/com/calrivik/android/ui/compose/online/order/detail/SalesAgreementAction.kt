package com.calrivik.android.ui.compose.online.order.detail

/** Forwards the sales agreement tap to the event handler as an OnSalesAgreementClicked event. */
class SalesAgreementAction(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends the same payload-free event object on every tap.
     */
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnSalesAgreementClicked)
    }
}
