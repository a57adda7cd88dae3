/*
 * Each call puts the view model into the reducer's showLoadingState before any rate result
 * arrives, whatever collector is passed in.
 */
package com.calrivik.android.ui.compose.online.order.rate

import kotlinx.coroutines.flow.FlowCollector

// Runs when the rate flow starts collecting.
class ResetStateCollector(
    private val viewModel: OnlineOrderRateViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(OnlineOrderRateReducer.showLoadingState)
    }
}
