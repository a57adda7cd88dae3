/*
 * Supplies the fixed go-home effect as a stateless no-argument factory.
 */
package com.calrivik.android.ui.ordersummary

object GoToHomeEffectProvider : () -> OrderSummaryEffect {
    override fun invoke(): OrderSummaryEffect {
        return OrderSummaryEffect.GoToHome
    }
}
