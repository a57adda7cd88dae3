package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

/**
 * Helper class for collecting UI state updates from [A101PlusDeleteAccountReasonDescriptionFragment].
 *
 * Used in conjunction with [LifecycleUiStateCollector] to handle state changes in a lifecycle-aware manner.
 *
 * @param fragment The associated [A101PlusDeleteAccountReasonDescriptionFragment].
 */
internal class UiStateCollector(
    private val fragment: A101PlusDeleteAccountReasonDescriptionFragment
) {

    /**
     * Suspends and collects all emitted [DeleteAccountReasonDescriptionUIState] values
     * from the [DeleteAccountReasonDescriptionViewModel.uiState] flow.
     */
    suspend fun collect() {
        // collect suspends until the flow ends or the coroutine is cancelled. Each run builds a
        // new PlusScreenStateCollector that receives every emitted state.
        fragment.viewModel.uiState.collect(PlusScreenStateCollector(fragment, 10))
    }
}
