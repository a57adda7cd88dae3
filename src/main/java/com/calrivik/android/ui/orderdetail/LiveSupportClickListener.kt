/*
 * Handles a view click by logging a live_support analytics event through the fragment's helper,
 * then sending LiveSupportClicked to the view model.
 */
package com.calrivik.android.ui.orderdetail

import android.view.View

class LiveSupportClickListener(
    private val fragment: OrderDetailFragment,
    private val viewModel: OrderDetailViewModel,
) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.firebaseAnalyticsHelper.setEvent("live_support")
        viewModel.setEvent(OrderDetailEvent.LiveSupportClicked)
    }
}
