/*
 * Used as a (View) -> Unit click handler, it calls the holder's coupon listener and does not read
 * the view.
 */
package com.calrivik.android.ui.basket

import android.view.View

class AddCouponClickListener(
    private val holder: CouponsAdapter.AddCouponViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.couponListener.onAddCouponClicked()
    }
}
