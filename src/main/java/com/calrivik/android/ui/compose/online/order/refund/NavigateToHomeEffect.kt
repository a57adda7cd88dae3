/*
 * Supplies the home effect as a function that always returns NavigateToHome.
 */
package com.calrivik.android.ui.compose.online.order.refund

object NavigateToHomeEffect : () -> OnlineOrderReturnEffect {
    override fun invoke() = OnlineOrderReturnEffect.NavigateToHome
}
