/*
 * Used as a (View) -> Unit click handler, it calls onAddCouponClicked on the
 * regular-and-retirement holder's coupon listener.
 */
package com.calrivik.android.ui.basket

import android.view.View

class AddRegularCouponClickListener(
    private val holder: CouponsAdapter.AddRegularAndRetirementCouponViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.couponListener.onAddCouponClicked()
    }
}
