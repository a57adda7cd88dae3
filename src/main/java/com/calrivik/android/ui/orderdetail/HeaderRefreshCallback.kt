/*
 * Boolean callback that toggles the holder's alternative products whenever it is invoked.
 */
package com.calrivik.android.ui.orderdetail

class HeaderRefreshCallback(
    private val holder: OrderDetailHeaderAdapter.OrderDetailHeaderViewHolder,
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        holder.toggleAlternativeProducts()
    }
}
