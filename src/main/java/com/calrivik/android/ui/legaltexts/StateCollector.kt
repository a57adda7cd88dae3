/*
 * Suspends while collecting the view model's state flow and passes each emitted isLoading flag to
 * the fragment's setLoadingState.
 */
package com.calrivik.android.ui.legaltexts


class StateCollector(private val fragment: LegalTextsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect { state ->
            fragment.setLoadingState(state.isLoading)
        }
    }
}
