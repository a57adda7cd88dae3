package com.calrivik.android.ui.orderrate


class StateCollector(private val fragment: OrderRateFragment) {
    suspend fun run() {
        // Suspends until the calling coroutine is cancelled or the state flow completes.
        fragment.viewModel.state.collect { state ->
            // No star is chosen while the rate is null.
            fragment.setStars(state.rate ?: 0)
        }
    }
}
