package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the checkout state when the collected flow starts.
 */
private class ResetStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) {

    /**
     * Turns on the full-screen progress as soon as collection starts, before any value arrives.
     */
    suspend fun onStart(collector: FlowCollector<*>) {
        viewModel.setState { copy(isLoading = true) }
    }
}
