/*
 * Resets filters and sort in the state first, then searches the current query without filter
 * arguments.
 */
package com.calrivik.android.ui.compose.online.search

internal class ResetFiltersEffect(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState(ResetFiltersReducer.instance)
        viewModel.performSearch(viewModel.currentState.query.text)
    }
}
