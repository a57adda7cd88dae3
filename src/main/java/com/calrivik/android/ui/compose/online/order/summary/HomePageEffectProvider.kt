/*
 * Supplies the NavigateToHomePage effect through a singleton that can be passed wherever a
 * function producing an OrderSummaryEffect is expected.
 */
package com.calrivik.android.ui.compose.online.order.summary

object HomePageEffectProvider : () -> OrderSummaryEffect {
    override fun invoke(): OrderSummaryEffect {
        return OrderSummaryEffect.NavigateToHomePage
    }
}
