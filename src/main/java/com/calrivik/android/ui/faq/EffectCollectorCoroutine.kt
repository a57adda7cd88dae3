package com.calrivik.android.ui.faq

import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenEffectCollector

// Wrapper object for effect collection
internal object EffectCollectorCoroutine {
    /**
     * Suspends for as long as the effect flow is collected, so it needs its own coroutine. Each
     * effect goes to a collector built from onEffect.
     */
    @JvmStatic
    public suspend fun KapidaFaqViewModel.collectEffects(onEffect: () -> Unit) {
        this.effect.collect(SettingsFaqScreenEffectCollector(onEffect, 6))
    }
}
