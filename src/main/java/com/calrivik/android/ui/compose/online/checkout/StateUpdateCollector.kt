package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

// Runs once per collection with the flow's collector as argument and updates the view model's state.
internal class StateUpdateCollector(private val viewModel: OnlineCheckoutViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    /**
     * The collector argument is ignored, and the reducer returns the current state unchanged.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState { this }
    }
}
