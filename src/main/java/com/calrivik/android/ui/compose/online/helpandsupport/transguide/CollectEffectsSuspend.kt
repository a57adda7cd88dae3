/*
 * Collects the transaction guide view model's effect flow, passing each effect to a collector
 * built around onEffect.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenEffectCollector

class CollectEffectsSuspend(private val viewModel: TransactionGuideViewModel, private val onEffect: () -> Unit) {
    suspend fun run() { viewModel.effect.collect(SettingsFaqScreenEffectCollector(onEffect, 1)) }
}
