/*
 * Navigation commands sent to the coupons screen: go back or home.
 */
package com.calrivik.android.ui.mycoupons

import com.calrivik.android.ui.base.Effect

sealed class MyCouponsEffect : Effect {
    data object Back : MyCouponsEffect()
    data object GoToHome : MyCouponsEffect()
}
