/*
 * Runs the auto-complete lookup for one query as a suspend block that takes a scope.
 */
package com.calrivik.android.ui.map

import kotlinx.coroutines.CoroutineScope

class AutoCompleteFlowLambda(
    private val viewModel: MapViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.autoCompleteUseCase(query)
        // Collect suspends until the flow ends, so the block lasts as long as the lookup.
        flow.collect(AutoCompleteCollector(viewModel))
    }
}
