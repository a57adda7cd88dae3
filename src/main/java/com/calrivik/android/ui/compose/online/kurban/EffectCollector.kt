/*
 * Passes each effect from the view model's effect flow to a SettingsFaqScreenEffectCollector built
 * around onEffect.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenEffectCollector

class EffectCollector(
    private val viewModel: KurbanInformationViewModel,
    private val onEffect: () -> Unit,
) {
    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectEffects() {
        viewModel.effect.collect(SettingsFaqScreenEffectCollector(onEffect, 2))
    }
}
