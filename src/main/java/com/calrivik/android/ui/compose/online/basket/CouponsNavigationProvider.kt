/*
 * Returns the NavigateToCoupons effect on every call; callers can share the single INSTANCE since
 * it holds no state.
 */
package com.calrivik.android.ui.compose.online.basket

class CouponsNavigationProvider : Function0<OnlineBasketEffect> {
    
    override fun invoke(): OnlineBasketEffect {
        return OnlineBasketEffect.NavigateToCoupons
    }

    companion object {
        @JvmField
        val INSTANCE = CouponsNavigationProvider()
    }
}
