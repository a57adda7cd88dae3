/*
 * Events the coupons view model handles; ScreenInit starts the coupon fetch, and each of the
 * others maps to one navigation effect.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.calrivik.android.ui.base.Event

sealed interface OnlineCouponsScreenEvent : Event {
    data object ScreenInit : OnlineCouponsScreenEvent
    data object Back : OnlineCouponsScreenEvent
    data object OnSignInClick: OnlineCouponsScreenEvent
    data object OnBrowseShopping : OnlineCouponsScreenEvent
}
