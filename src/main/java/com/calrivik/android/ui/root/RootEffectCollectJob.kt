/*
 * Collects the view model's effect flow, handing each effect to RootEffectCollector.
 */
package com.calrivik.android.ui.root

internal suspend fun RootFragment.collectRootEffects() {
    viewModel.effect.collect(RootEffectCollector(this))
}
