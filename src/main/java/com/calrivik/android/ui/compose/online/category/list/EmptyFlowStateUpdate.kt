/*
 * Reducer for a listing with nothing to show: it stops loading, nulls the plain list, swaps paging
 * for an empty flow and sets isNoResult.
 */
package com.calrivik.android.ui.compose.online.category.list

import kotlinx.coroutines.flow.emptyFlow

internal object EmptyFlowStateUpdate : Function1<ProductListViewState, ProductListViewState> {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        return state.copy(
            isLoading = false,
            productList = null,
            pagingProductList = emptyFlow(),
            isNoResult = true,
        )
    }
}
