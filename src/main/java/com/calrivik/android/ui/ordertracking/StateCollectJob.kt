/*
 * Suspends while collecting the view model's state flow, rendering each state through
 * StateCollector.
 */
package com.calrivik.android.ui.ordertracking

class StateCollectJob(
    private val fragment: OrderTrackingFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(StateCollector(fragment))
    }
}
