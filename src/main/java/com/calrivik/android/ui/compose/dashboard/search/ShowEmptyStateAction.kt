/*
 * Only sets the search state to loading through the view model.
 */
package com.calrivik.android.ui.compose.dashboard.search

internal class ShowEmptyStateAction(
    private val viewModel: DashboardSearchViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setState(SearchStateReducer.SetLoading)
    }
}
