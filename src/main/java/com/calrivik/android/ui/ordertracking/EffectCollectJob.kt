/*
 * Suspends while collecting the view model's effect flow, passing each effect to EffectCollector.
 */
package com.calrivik.android.ui.ordertracking

class EffectCollectJob(
    private val fragment: OrderTrackingFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.effect.collect(EffectCollector(fragment))
    }
}
