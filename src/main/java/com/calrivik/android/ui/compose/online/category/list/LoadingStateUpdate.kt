/*
 * Puts the product list into its sort-loading state via ProductListReducer.sortLoadingReducer.
 */
package com.calrivik.android.ui.compose.online.category.list

internal class LoadingStateUpdate(private val viewModel: ProductListViewModel) {
    fun update() {
        viewModel.setState(ProductListReducer.sortLoadingReducer)
    }
}
