package com.calrivik.android.ui.compose.online.order.detail

/** Builds the navigation effect that routes to kurban info with the first item of the first shipment. */
class KurbanInfoNavigationAction(
    private val viewModel: OnlineOrderDetailViewModel,
) : () -> OnlineOrderDetailEffect {
    /**
     * Throws ClassCastException if currentState is not an OnlineOrderDetailViewState.
     */
    override fun invoke(): OnlineOrderDetailEffect =
        with(viewModel.currentState as OnlineOrderDetailViewState) {
            // An empty id is sent when there are no shipments or items, or the id is null.
            OnlineOrderDetailEffect.NavigateToKurbanInfo(
                kurbanType,
                shipments.firstOrNull()?.items?.firstOrNull()?.item?.id.orEmpty(),
            )
        }
}
