/*
 * Supplies the navigation effect that opens the add-coupon screen, on every call.
 */
package com.calrivik.android.ui.basket

internal object AddCouponEffectProvider: () -> BasketEffect {
    override fun invoke(): BasketEffect = BasketEffect.GoToAddCoupon
}
