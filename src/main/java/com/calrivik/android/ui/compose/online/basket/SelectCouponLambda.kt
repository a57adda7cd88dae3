/*
 * A one-argument callback that wraps the chosen promotion in a select-coupon event and forwards it
 * to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.Promotion

class SelectCouponLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : Function1<Promotion, Unit> {
    override fun invoke(promotion: Promotion) = onEvent(OnlineBasketEvent.OnSelectCoupon(promotion))
}
