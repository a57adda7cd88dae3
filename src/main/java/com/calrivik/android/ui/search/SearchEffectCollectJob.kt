/*
 * Suspends collecting view model effects, handing each to SearchEffectCollector.
 */
package com.calrivik.android.ui.search

internal suspend fun SearchFragment.collectEffects() {
    viewModel.effect.collect(SearchEffectCollector(this))
}
