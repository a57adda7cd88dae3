/*
 * Refreshes state first, then searches using the default filters read afterwards.
 */
package com.calrivik.android.ui.compose.online.category.list

suspend fun ProductListViewModel.resetFiltersCoroutine() {
    setState(ProductListReducer.refreshReducer)
    searchProducts(filters = currentState.defaultFilters.toList())
}
