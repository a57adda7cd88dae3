/*
 * Click listener that sends HomeClicked, which the view model answers with GoToHome.
 */
package com.calrivik.android.ui.ordersummary

import android.view.View

class HomeClickHandler(private val fragment: OrderSummaryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.setEvent(OrderSummaryEvent.HomeClicked)
    }
}
