/*
 * Applies the sortByDefault reducer, then calls searchProducts.
 */
package com.calrivik.android.ui.compose.dashboard.search

suspend fun ShowStateCoroutine(viewModel: DashboardSearchViewModel) {
    viewModel.setState(SearchStateReducer.sortByDefault)
    viewModel.searchProducts()
}
