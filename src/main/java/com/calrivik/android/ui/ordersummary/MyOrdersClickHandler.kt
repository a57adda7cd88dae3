/*
 * Click listener that sends MyOrdersClicked; the view model answers with GoToMyOrders carrying the
 * current summary type.
 */
package com.calrivik.android.ui.ordersummary

import android.view.View

class MyOrdersClickHandler(private val fragment: OrderSummaryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.setEvent(OrderSummaryEvent.MyOrdersClicked)
    }
}
