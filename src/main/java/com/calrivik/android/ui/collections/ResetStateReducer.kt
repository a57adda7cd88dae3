/*
 * Applied when a search returns no products; it copies the view model's current state, not its
 * argument, with isLoading set to false.
 */
package com.calrivik.android.ui.collections

class ResetStateReducer(private val viewModel: CollectionsViewModel) : (CollectionsState) -> CollectionsState {
    override fun invoke(state: CollectionsState): CollectionsState {
        return viewModel.currentState.run { copy(isLoading = false) }
    }
}
