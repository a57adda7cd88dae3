/*
 * Builds the all-coupons navigation effect from the view model's current coupons, using an empty
 * list when they are null.
 */
package com.calrivik.android.ui.basket

internal class AllCouponEffectProvider(
    private val viewModel: BasketViewModel
) : () -> BasketEffect {
    override fun invoke(): BasketEffect {
        return BasketEffect.GoToAllCoupon(viewModel.currentState.coupons ?: emptyList())
    }
}
