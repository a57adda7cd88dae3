/*
 * Starts two coroutines in the given scope: one feeds the fragment's view model UI state into a
 * PlusScreenStateCollector, the other feeds its UI events into UiEventCollector.
 */
package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveFlowsLambda(
    private val fragment: A101PlusRegisterCompleteFragment,
) {

    /**
     * Returns right after both launches; each collection runs until its flow completes or the
     * scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.uiState.collect(PlusScreenStateCollector(fragment, 21))
        }
        scope.launch {
            fragment.viewModel.uiEvent.collect(UiEventCollector(fragment))
        }
    }
}
