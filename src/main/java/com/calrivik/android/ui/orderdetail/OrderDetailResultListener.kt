/*
 * Handles fragment results for order detail: a REQUEST_ORDER result triggers a refresh and, for a
 * rating above 3, sets the fragment's enabledFlag; otherwise a LIVE_SUPPORT result triggers a
 * refresh followed by live support.
 */
package com.calrivik.android.ui.orderdetail

import android.os.Bundle

class OrderDetailResultListener(
    private val fragment: OrderDetailFragment,
    private val viewModel: OrderDetailViewModel
) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        bundle: Bundle
    ) {
        val isRequestOrder = bundle.getBoolean("REQUEST_ORDER")
        if (isRequestOrder) {
            viewModel.setEvent(OrderDetailEvent.Refresh)
            val rateValue = bundle.getInt("REQUEST_ORDER_RATE")
            // For example, 4 passes and 3 does not; a missing key reads as 0, so it never passes.
            if (rateValue > 3) {
                fragment.enabledFlag = true
            }
        } else if (bundle.getBoolean("LIVE_SUPPORT")) {
            viewModel.setEvent(OrderDetailEvent.Refresh)
            viewModel.setEvent(OrderDetailEvent.LiveSupportClicked)
        }
    }
}
