/*
 * Holds an order number and, when invoked, returns a NavigateToOrderSummary effect carrying that
 * number.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class OrderSummaryNavigationAction(private val orderNumber: String) : () -> OnlineCheckoutEffect {
    override fun invoke(): OnlineCheckoutEffect {
        return OnlineCheckoutEffect.NavigateToOrderSummary(orderNumber)
    }
}
