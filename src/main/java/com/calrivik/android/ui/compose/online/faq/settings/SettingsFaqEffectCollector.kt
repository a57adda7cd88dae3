/*
 * Collects the view model's effect flow with a collector built from onEffect, suspending while
 * collection runs.
 */
package com.calrivik.android.ui.compose.online.faq.settings

class SettingsFaqEffectCollector(
    private val viewModel: SettingsFAQViewModel,
    private val onEffect: () -> Unit
) {
    suspend fun collect() {
        viewModel.effect.collect(SettingsFaqScreenEffectCollector(onEffect, 0))
    }
}
