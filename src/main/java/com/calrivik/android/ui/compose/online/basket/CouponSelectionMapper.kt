/*
 * Adapts the event callback to a Promotion listener, sending OnlineBasketEvent.OnSelectCoupon with
 * the chosen coupon on each call.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.Promotion

class CouponSelectionMapper(
    private val onEvent: (OnlineBasketEvent) -> Unit
) : (Promotion) -> Unit {

    override fun invoke(coupon: Promotion) {
        val lambda = OnlineBasketEvent.OnSelectCoupon(coupon)
        onEvent(lambda)
    }
}
