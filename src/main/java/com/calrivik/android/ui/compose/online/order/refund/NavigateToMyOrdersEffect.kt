/*
 * Supplies the orders effect as a function that always returns NavigateToMyOrders.
 */
package com.calrivik.android.ui.compose.online.order.refund

object NavigateToMyOrdersEffect : () -> OnlineOrderReturnEffect {
    override fun invoke() = OnlineOrderReturnEffect.NavigateToMyOrders
}
