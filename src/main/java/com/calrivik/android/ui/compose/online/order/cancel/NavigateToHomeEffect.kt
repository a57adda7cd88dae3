/*
 * Effect factory that always emits NavigateToHome; the companion holds a single reusable instance.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class NavigateToHomeEffect : Function0<OnlineOrderCancelEffect> {

    override fun invoke(): OnlineOrderCancelEffect {
        return OnlineOrderCancelEffect.NavigateToHome
    }

    companion object {
        val instance = NavigateToHomeEffect()
    }
}
