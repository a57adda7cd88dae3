/*
 * Click handler that ignores the clicked view and tells the holder's coupon listener to open all
 * coupons.
 */
package com.calrivik.android.ui.basket

import android.view.View

class AllCouponClickListener(
    private val holder: CouponsAdapter.AllCouponViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.couponListener.onAllCouponClicked()
    }
}
