/*
 * Feeds each view model state to OrderSummaryStateCollector; typed Nothing, so it never returns
 * normally.
 */
package com.calrivik.android.ui.ordersummary

class CollectStateJob(private val fragment: OrderSummaryFragment) {

    suspend fun collectState(): Nothing = fragment.viewModel
        .state
        .collect(OrderSummaryStateCollector(fragment))

}
