package com.calrivik.android.ui.collections

class CurrentStateResetter(private val viewModel: CollectionsViewModel) : (CollectionsState) -> CollectionsState {
    override operator fun invoke(state: CollectionsState): CollectionsState {
        // Ignores the passed state and copies viewModel.currentState with isLoading cleared instead.
        return viewModel.currentState.copy(isLoading = false)
    }
}
