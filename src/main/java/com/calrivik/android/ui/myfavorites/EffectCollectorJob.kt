/*
 * Suspends while collecting the view model's effect flow into an EffectCollector for this
 * fragment.
 */
package com.calrivik.android.ui.myfavorites

class EffectCollectorJob(private val fragment: MyFavoritesFragment) {
  suspend operator fun invoke() {
    fragment.viewModel.effect.collect(EffectCollector(fragment))
  }
}
