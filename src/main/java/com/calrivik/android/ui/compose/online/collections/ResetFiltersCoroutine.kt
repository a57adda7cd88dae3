/*
 * Applies updateFilterListState, then re-applies the default filters with a null second argument.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Durumu günceller ve varsayılan filtreleri yeniden uygular.
 */
class ResetFiltersCoroutine(private val viewModel: OnlineCollectionViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(OnlineCollectionDispatcher.updateFilterListState)
        // The state update runs first, and defaultFilters is read from currentState only
        // afterwards.
        viewModel.applyFilters(
            viewModel.currentState.defaultFilters.toList(),
            null,
        )
    }
}
