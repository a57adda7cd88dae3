package com.calrivik.android.ui.compose.online.order.detail

/** Maps the selected invoice URL to the effect that opens it. */
class OpenInvoiceEffect(
    private val event: OnlineOrderDetailEvent,
) : () -> OnlineOrderDetailEffect {
    /**
     * Throws ClassCastException unless the event is OnInvoiceSelected; the URL is passed through
     * unchanged.
     */
    override fun invoke(): OnlineOrderDetailEffect =
        OnlineOrderDetailEffect.OpenInvoiceUrl((event as OnlineOrderDetailEvent.OnInvoiceSelected).url)
}
