/*
 * Row click handler that reports the order's id to the holder's listener only when the order has a
 * product list and a non-null id; otherwise the click is ignored.
 */
package com.calrivik.android.ui.myorders

import android.view.View
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.Order

class OrderClickListener(
    private val order: Order,
    private val holder: MyOrdersAdapter.OrderViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (order.products.isNotNull()) {
            order.orderId?.let { orderId ->
                holder.onOrderClickListener.onOrderClicked(orderId)
            }
        }
    }

}
