/*
 * Suspends while collecting view model effects, passing each to an EffectCollector.
 */
package com.calrivik.android.ui.myaddresses

class ObserveEffectsCoroutine(private val fragment: MyAddressesFragment) {
    suspend operator fun invoke() = fragment.viewModel.effect.collect(EffectCollector(fragment))
}
