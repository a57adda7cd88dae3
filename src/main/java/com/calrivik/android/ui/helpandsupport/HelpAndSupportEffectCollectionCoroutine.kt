package com.calrivik.android.ui.helpandsupport

/**
 * HelpAndSupport ekran side-effect'lerinin coroutine gövdesi.
 */
internal suspend fun HelpAndSupportFragment.collectHelpAndSupportEffects() {
    // Suspends until the effect flow completes or the calling coroutine is cancelled.
    viewModel.effect.collect(HelpAndSupportEffectCollector(this))
}
