/*
 * Turns a fragment result bundle into an added-retirement-coupon event on the basket fragment's
 * view model.
 */
package com.calrivik.android.ui.basket

import android.os.Bundle

internal class AddRetirementCouponResultListener(
    private val fragment: BasketFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Null or empty PROMOTION_ID values are skipped, and any request key is accepted.
        if(bundle.getString("PROMOTION_ID").orEmpty().isNotEmpty()) {
            bundle.getString("PROMOTION_ID")?.let {
                fragment.viewModel.setEvent(BasketEvent.AddedRetirementCoupon(it))
            }
        }
    }
}
