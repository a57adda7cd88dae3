/*
 * Supplies the Back effect on every call and holds no state.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

object BackEffectProvider : () -> OnlineCouponsScreenEffect {
    override fun invoke(): OnlineCouponsScreenEffect = OnlineCouponsScreenEffect.Back
}
