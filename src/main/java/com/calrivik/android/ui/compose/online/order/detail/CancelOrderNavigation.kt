package com.calrivik.android.ui.compose.online.order.detail

/** Builds the navigation effect that opens the order cancellation screen for the selected shipment. */
class CancelOrderNavigation(
    private val viewModel: OnlineOrderDetailViewModel,
    private val event: OnlineOrderDetailEvent,
) : () -> OnlineOrderDetailEffect {
    /**
     * Throws ClassCastException unless the event is OnCancelOrderClicked; the order id comes from
     * the navigation args.
     */
    override fun invoke(): OnlineOrderDetailEffect =
        OnlineOrderDetailEffect.NavigateToOnlineOrderCancel(
            viewModel.orderDetailArgs.id,
            (event as OnlineOrderDetailEvent.OnCancelOrderClicked).shipmentId,
        )
}
