/*
 * Ignores the collector and only applies the loading-state reducer on the view model.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import kotlinx.coroutines.flow.FlowCollector

class SetStateCollector<T>(private val viewModel: BasketEmptyStateViewModel) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel.setState(reducer = BasketEmptyStateReducer.showLoadingState)
    }
}
