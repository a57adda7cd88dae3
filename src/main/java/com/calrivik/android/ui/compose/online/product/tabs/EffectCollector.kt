package com.calrivik.android.ui.compose.online.product.tabs

import kotlinx.coroutines.CoroutineScope

class EffectCollector(
  private val viewModel: OnlineProductTabsViewModel,
  private val onEffect: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends until the effect flow completes or the calling coroutine is cancelled.
    // Back is the screen's only effect.
    viewModel.effect.collect { effect ->
      if (effect == OnlineProductTabsEffect.Back) onEffect()
    }
  }
}
