/*
 * Boolean callback that toggles the holder's items, then the bubble message of the stored item's
 * status group.
 */
package com.calrivik.android.ui.orderdetail

class StatusGroupUpdateCallback(
    private val holder: OrderDetailHeaderAdapter.OrderDetailHeaderViewHolder,
    private val item: OrderProductSectionItem,
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        holder.toggleItems()
        holder.toggleBubbleMessage(item.statusGroup)
    }
}
