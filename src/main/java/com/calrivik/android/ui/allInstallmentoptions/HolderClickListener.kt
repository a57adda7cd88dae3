/*
 * Handles a click on a list row by reporting a position to the callback, which expands or
 * collapses a row. The listener captures the position that was expanded when it was built and
 * compares it with the holder's current adapter position when the click happens. The type selects
 * which holder class is expected.
 */
package com.calrivik.android.ui.allInstallmentoptions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.ui.mycoupons.MyCouponsAdapter

class HolderClickListener(
    val position: Int,
    val holder: RecyclerView.ViewHolder,
    val callback: (Int) -> Unit,
    val type: Int,
) : View.OnClickListener {
    // Clicking the currently expanded item reports -1 to collapse it
    override fun onClick(view: View) {
        // Type 0 expects a bank installment holder and any other value expects a coupon holder. A
        // holder of the other class makes the cast throw.
        if (type == 0) {
            val bankHolder = holder as BankInstallmentOptionsAdapter.BankInstallmentViewHolder
            if (position == bankHolder.absoluteAdapterPosition) {
                callback.invoke(-1)
            } else {
                callback.invoke(bankHolder.absoluteAdapterPosition)
            }
        } else {
            val couponHolder = holder as MyCouponsAdapter.CouponViewHolder
            if (position == couponHolder.absoluteAdapterPosition) {
                callback.invoke(-1)
            } else {
                callback.invoke(couponHolder.absoluteAdapterPosition)
            }
        }
    }
}
