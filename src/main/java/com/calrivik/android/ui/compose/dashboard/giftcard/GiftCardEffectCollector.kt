package com.calrivik.android.ui.compose.dashboard.giftcard

/** Collects [GiftCardViewModel.effect] and navigates back on [GiftCardEffect.Back]. */
suspend fun GiftCardEffectCollector(
    viewModel: GiftCardViewModel,
    onBack: () -> Unit,
) {
    // Suspends until the effect flow completes or the calling coroutine is cancelled.
    viewModel.effect.collect(BackEffectCollector(onBack))
}
