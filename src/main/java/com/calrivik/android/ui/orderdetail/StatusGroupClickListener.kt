/*
 * Click listener for a status group header: every kind branch toggles the holder's items, then
 * toggles the bubble message for this item's status group.
 */
package com.calrivik.android.ui.orderdetail

import android.view.View

class StatusGroupClickListener(
    private val holder: OrderDetailHeaderAdapter.OrderDetailHeaderViewHolder,
    private val item: OrderProductSectionItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Items toggle first, then the bubble message, the same order the refresh and
                // update callbacks use.
                holder.toggleItems()
                holder.toggleBubbleMessage(item.statusGroup)
            }

            1 -> {
                holder.toggleItems()
                holder.toggleBubbleMessage(item.statusGroup)
            }

            else -> {
                holder.toggleItems()
                holder.toggleBubbleMessage(item.statusGroup)
            }
        }
    }
}
