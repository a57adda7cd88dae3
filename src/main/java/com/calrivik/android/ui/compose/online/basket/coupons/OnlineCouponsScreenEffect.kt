/*
 * One-shot effects the coupons view model emits: going back, opening sign-in, or opening the
 * online home.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCouponsScreenEffect : Effect {
    data object Back: OnlineCouponsScreenEffect
    data object NavigateToSignIn: OnlineCouponsScreenEffect
    data object NavigateToOnlineHome : OnlineCouponsScreenEffect
}
