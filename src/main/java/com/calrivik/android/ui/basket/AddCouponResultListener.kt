/*
 * Turns a fragment result bundle into an added-coupon event on the basket fragment's view model.
 */
package com.calrivik.android.ui.basket

import android.os.Bundle

internal class AddCouponResultListener(
    private val fragment: BasketFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing or empty PROMOTION_ID sends no event, and the request key is never checked.
        if (bundle.getString("PROMOTION_ID").orEmpty().isNotEmpty()) {
            bundle.getString("PROMOTION_ID")?.let {
                fragment.viewModel.setEvent(BasketEvent.AddedCoupon(it))
            }
        }
    }
}
