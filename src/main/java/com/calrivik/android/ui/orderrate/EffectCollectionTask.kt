/*
 * Suspends while collecting the view model's effects and hands each one to EffectCollector.
 */
package com.calrivik.android.ui.orderrate

class EffectCollectionTask(private val fragment: OrderRateFragment) {
    suspend fun run() {
        fragment.viewModel.effect.collect(EffectCollector(fragment))
    }
}
