package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow action run with the collector as receiver; applies the reducer to the view model state.
 */
class CheckoutStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The collector argument is ignored. Every call applies the same reset reducer to the view
        // model state.
        viewModel.setState(CheckoutStateReducers.reset)
    }
}
