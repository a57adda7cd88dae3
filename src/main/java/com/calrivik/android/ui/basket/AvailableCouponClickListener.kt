/*
 * Click handler that toggles one coupon: tapping the promotion that is already selected clears the
 * selection, and tapping any other one selects its id.
 */
package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.data.remote.model.output.Promotion

class AvailableCouponClickListener(
    private val promotion: Promotion,
    private val selectedPromotion: Promotion?,
    private val holder: CouponsAdapter.AvailableCouponViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // selectedPromotion is fixed when the listener is built, so the toggle decision uses the
        // selection as it was at bind time.
        val isSelected = promotion.id == selectedPromotion?.id
        if (isSelected) {
            holder.couponListener.onCouponSelected(null)
        } else {
            holder.couponListener.onCouponSelected(promotion.id)
        }
    }
}
