/*
 * Click handler that forwards its stored order id to the active-order holder's listener on an
 * arrow tap.
 */
package com.calrivik.android.ui.home

import android.view.View

class ActiveOrderArrowClickListener(
    private val holder: HomeOrderAdapter.ActiveOrderViewHolder,
    private val orderId: String
) : (View) -> Unit {

    override fun invoke(v: View) {

        holder.listener.onArrowClicked(orderId)
    }
}
