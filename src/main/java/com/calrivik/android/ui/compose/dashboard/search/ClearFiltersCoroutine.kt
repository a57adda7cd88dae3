/*
 * Runs SetStateReducer in mode 0 to recompute the filter flags.
 */
package com.calrivik.android.ui.compose.dashboard.search

suspend fun ClearFiltersCoroutine(viewModel: DashboardSearchViewModel) {
    viewModel.setState(SetStateReducer(viewModel, mode = 0))
}
