/*
 * Sends OnRateOrderClicked only when the captured state has isRateable exactly true; a null or
 * false value makes the click do nothing.
 */
package com.calrivik.android.ui.compose.online.order.detail

internal class RateOrderClickHandler(
    private val state: OnlineOrderDetailViewState,
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (state.isRateable == true) {
            onEvent(OnlineOrderDetailEvent.OnRateOrderClicked)
        }
    }
}
