/*
 * Suspends while collecting the view model's effects, calling onEffect only for Back and ignoring
 * every other effect.
 */
package com.calrivik.android.ui.faq


// Wrapper object for effect collection
internal object EffectCollectorCoroutine {
    @JvmStatic
    public suspend fun KapidaFaqViewModel.collectEffects(onEffect: () -> Unit) {
        this.effect.collect { if (it is KapidaFaqScreenEffect.Back) onEffect() }
    }
}
