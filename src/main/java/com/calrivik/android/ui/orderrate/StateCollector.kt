package com.calrivik.android.ui.orderrate

import androidx.activity.C

class StateCollector(private val fragment: OrderRateFragment) {
    suspend fun run() {
        // Suspends until the calling coroutine is cancelled or the state flow completes.
        fragment.viewModel.state.collect(C(fragment, 27))
    }
}
