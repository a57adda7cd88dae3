/*
 * Sends RateClicked on tap, which makes the view model submit the current rate.
 */
package com.calrivik.android.ui.orderrate

import android.view.View

class RateClickAction(private val fragment: OrderRateFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.viewModel.setEvent(OrderRateEvent.RateClicked)
    }
}
