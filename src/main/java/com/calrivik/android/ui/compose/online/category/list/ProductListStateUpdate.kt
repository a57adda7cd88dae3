/*
 * Applies the loading reducer to the product list view model's state.
 */
package com.calrivik.android.ui.compose.online.category.list

internal suspend fun ProductListStateUpdate(viewModel: ProductListViewModel) {
    val stateReducerFn = ProductListReducer.loadingStateReducer
    viewModel.setState(stateReducerFn)
}
