package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultStateCollector3(
    private val viewModel: OnlineCheckoutViewModel
) {
    /**
     * Emits nothing to the collector and only sets the default completed state.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        viewModel.setState(CheckoutCompletedState.defaultState)
    }
}
