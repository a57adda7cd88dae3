/*
 * Suspends while the effect flow is collected, passing each effect to EffectCollector.
 */
package com.calrivik.android.ui.collections

suspend fun CollectionsFragment.observeEffects() {
    viewModel.effect.collect(EffectCollector(this))
}
