/*
 * Effect factory that always emits Back; the companion's shared instance avoids creating one per
 * call.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class NavigateBackEffect : Function0<OnlineOrderCancelEffect> {

    override fun invoke(): OnlineOrderCancelEffect {
        return OnlineOrderCancelEffect.Back
    }

    companion object {
        val instance = NavigateBackEffect()
    }
}
