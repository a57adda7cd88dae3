/*
 * Stateless singleton function that returns the NavigateToMyOrders effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object OrdersEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToMyOrders
    }
}
