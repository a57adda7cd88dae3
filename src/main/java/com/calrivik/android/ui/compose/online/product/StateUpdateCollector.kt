/*
 * Ignores the given FlowCollector and, on each invocation, applies LoadingStatus.newState to the
 * view model's state.
 */
package com.calrivik.android.ui.compose.online.product

import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCollector(
    private val viewModel: OnlineProductDetailViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState(LoadingStatus.newState)
    }
}
