/*
 * State reducer that ignores its argument and returns the view model's current state with
 * isLoading cleared.
 */
package com.calrivik.android.ui.collections

class ClearStateReducer(private val viewModel: CollectionsViewModel) : (CollectionsState) -> CollectionsState {
    override fun invoke(state: CollectionsState): CollectionsState {
        return viewModel.currentState.run { copy(isLoading = false) }
    }
}
