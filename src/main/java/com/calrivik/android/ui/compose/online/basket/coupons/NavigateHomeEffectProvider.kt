/*
 * Supplies the NavigateToOnlineHome effect on every call and holds no state.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

object NavigateHomeEffectProvider : () -> OnlineCouponsScreenEffect {
    override fun invoke(): OnlineCouponsScreenEffect = OnlineCouponsScreenEffect.NavigateToOnlineHome
}
