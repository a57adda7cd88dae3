/*
 * Applies the shared ClearCheckedFiltersReducer to clear the detail selections, and runs no
 * search.
 */
package com.calrivik.android.ui.compose.online.search

internal class ClearCheckedFiltersEffect(
    private val viewModel: OnlineSearchViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setState(ClearCheckedFiltersReducer.instance)
    }
}
