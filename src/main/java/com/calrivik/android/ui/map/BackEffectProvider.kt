package com.calrivik.android.ui.map

/**
 * Provide a back effect
 */
class BackEffectProvider : () -> MapEffect {
    /**
     * Stateless: every call yields MapEffect.Back, whatever the screen state.
     */
    override fun invoke(): MapEffect = MapEffect.Back
}
