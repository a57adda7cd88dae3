/*
 * Sends the tapped view's id as the new rate in a RateChanged event.
 */
package com.calrivik.android.ui.orderrate

import android.view.View

class RateChangedListener(private val fragment: OrderRateFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.viewModel.setEvent(OrderRateEvent.RateChanged(p1.id))
    }
}
