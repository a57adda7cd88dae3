/*
 * Feeds every checkout effect into a CheckoutEffectCollector. The call suspends for as long as
 * collection runs.
 */
package com.calrivik.android.ui.checkout

class CheckoutEffectObserver(private val fragment: CheckoutFragment) {
    suspend fun observe() {
        fragment.viewModel.effect.collect(CheckoutEffectCollector(fragment))
    }
}
