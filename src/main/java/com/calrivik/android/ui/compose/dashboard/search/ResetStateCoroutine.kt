/*
 * Applies the SearchStateReducer.updateCheckedFilters reducer to the view model state.
 */
package com.calrivik.android.ui.compose.dashboard.search

suspend fun ResetStateCoroutine(viewModel: DashboardSearchViewModel) {
    viewModel.setState(SearchStateReducer.updateCheckedFilters)
}
