/*
 * Starts the view model's basket flow and hands each emitted value to a BasketFlowCollector.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.coroutines.CoroutineScope

// Collects the view model's basket flow.
class BasketFlowObserver(
    private val viewModel: AddToBasketViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call builds a new flow from basketFlowFactory and suspends until that flow
        // finishes. The scope argument is not read.
        viewModel
            .basketFlowFactory()
            .collect(BasketFlowCollector(viewModel))
    }
}
