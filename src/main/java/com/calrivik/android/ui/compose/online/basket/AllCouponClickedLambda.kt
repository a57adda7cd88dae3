/*
 * A no-argument callback that forwards the all-coupons event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class AllCouponClickedLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.AllCouponClicked)
}
