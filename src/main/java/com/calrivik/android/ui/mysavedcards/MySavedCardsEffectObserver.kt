/*
 * Feeds the view model's effect flow to a collector bound to the same fragment; observe suspends
 * while collecting.
 */
package com.calrivik.android.ui.mysavedcards

class MySavedCardsEffectObserver(private val fragment: MySavedCardsFragment) {

    suspend fun observe() {
        fragment.viewModel.effect.collect(MySavedCardsEffectCollector(fragment))
    }
}
