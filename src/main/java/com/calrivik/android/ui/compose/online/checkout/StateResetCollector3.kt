package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/** Sets the checkout state when the flow starts being collected. */
class StateResetCollector3(
    private val viewModel: OnlineCheckoutViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Ignores the collector and emits nothing; it only updates the view model state.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState { copy(isLoading = true) }
    }
}
