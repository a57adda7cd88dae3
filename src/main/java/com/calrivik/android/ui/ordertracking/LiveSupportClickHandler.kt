/*
 * Click listener that first logs a "live_support" analytics event, then sends LiveSupportClicked
 * to the view model.
 */
package com.calrivik.android.ui.ordertracking

import android.view.View

class LiveSupportClickHandler(
    private val fragment: OrderTrackingFragment
) : (View) -> Unit {
    override fun invoke(clicked: View) {
        fragment.firebaseAnalyticsHelper.setEvent("live_support")
        fragment.viewModel.setEvent(OrderTrackingEvent.LiveSupportClicked)
    }
}
