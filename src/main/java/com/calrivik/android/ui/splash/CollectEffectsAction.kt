/*
 * Suspends while collecting view model effects, handing each one to an EffectCollector.
 */
package com.calrivik.android.ui.splash

internal suspend fun SplashFragment.collectEffectsAction() {
    viewModel.effect.collect(EffectCollector(this))
}
