/*
 * Stateless singleton function that returns the NavigateToMyCoupons effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object CouponsEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToMyCoupons
    }
}
