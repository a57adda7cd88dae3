/*
 * Click handler that passes its stored order to the active-order holder's listener as a watch
 * request.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.data.remote.model.output.Order

class OrderWatchClickListener(
    private val holder: HomeOrderAdapter.ActiveOrderViewHolder,
    private val order: Order
) : (View) -> Unit {

    override fun invoke(v: View) {

        holder.listener.onOrderWatchClicked(order)
    }
}
