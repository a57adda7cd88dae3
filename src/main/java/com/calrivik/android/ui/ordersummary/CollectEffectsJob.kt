/*
 * Suspends while feeding the view model's effects into an OrderSummaryEffectCollector for this
 * fragment.
 */
package com.calrivik.android.ui.ordersummary

class CollectEffectsJob(private val fragment: OrderSummaryFragment) {

    suspend fun collectEffects() = fragment.viewModel
        .effect
        .collect(OrderSummaryEffectCollector(fragment))

}
