package com.calrivik.android.ui.compose.online.order.detail

/** Resolves the [OnlineOrderDetailEffect] for the back action. */
object BackEffectProvider : () -> OnlineOrderDetailEffect {
    /**
     * Takes no input, so every call yields the same Back effect.
     */
    override fun invoke(): OnlineOrderDetailEffect = OnlineOrderDetailEffect.Back
}
