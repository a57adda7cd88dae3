package com.calrivik.android.ui.compose.online.order.detail

/** Resolves the [OnlineOrderDetailEffect] that goes to live support. */
object LiveSupportClickEffect : () -> OnlineOrderDetailEffect {
    /**
     * Holds no state, so each call returns the same effect object.
     */
    override fun invoke(): OnlineOrderDetailEffect = OnlineOrderDetailEffect.GoToLiveSupport
}
