/*
 * Click handler for an order detail header row: whatever value kind holds, a click toggles the
 * alternative products on the given view holder.
 */
package com.calrivik.android.ui.orderdetail

import android.view.View

class HeaderClickListener(
    private val holder: OrderDetailHeaderAdapter.OrderDetailHeaderViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.toggleAlternativeProducts()
            }

            else -> {
                holder.toggleAlternativeProducts()
            }
        }
    }
}
