package com.calrivik.android.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

// Runs when the flow starts collecting; the collector itself is not used
class FlowStateCollector(
    private val viewModel: CheckoutViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        // Applies the flow start state whenever collection starts.
        viewModel.setState(CheckoutStates.flowStartState)
    }
}
