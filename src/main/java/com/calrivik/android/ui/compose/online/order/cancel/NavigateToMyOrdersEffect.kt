/*
 * Effect factory that always emits NavigateToMyOrders; the companion holds a single reusable
 * instance for callers.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class NavigateToMyOrdersEffect : Function0<OnlineOrderCancelEffect> {

    override fun invoke(): OnlineOrderCancelEffect {
        return OnlineOrderCancelEffect.NavigateToMyOrders
    }

    companion object {
        val instance = NavigateToMyOrdersEffect()
    }
}
