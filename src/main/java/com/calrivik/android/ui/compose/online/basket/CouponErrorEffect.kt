/*
 * Wraps a failed coupon fetch as a factory that yields a ShowError effect carrying the failure's
 * throwable.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl

class CouponErrorEffect(private val error: GetCouponsUseCaseImpl.GetCouponsState.Error) : () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect {
        return OnlineBasketEffect.ShowError(error.throwable)
    }
}
