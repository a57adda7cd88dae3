package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenEffectCollector
import kotlinx.coroutines.CoroutineScope

class EffectCollector(
  private val viewModel: OnlineProductTabsViewModel,
  private val onEffect: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends until the effect flow completes or the calling coroutine is cancelled.
    viewModel.effect.collect(SettingsFaqScreenEffectCollector(onEffect, 4))
  }
}
