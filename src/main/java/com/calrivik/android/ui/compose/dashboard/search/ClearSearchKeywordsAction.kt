/*
 * Deletes the saved dashboard search keywords through the view model, then clears the search
 * filters in view state.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.common.Constant

internal class ClearSearchKeywordsAction(
    private val viewModel: DashboardSearchViewModel,
) {
    suspend operator fun invoke() {
        viewModel.clearKeywordsUseCase(Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS)
        viewModel.setState(SearchStateReducer.ClearFilters)
    }
}
