package com.calrivik.android.ui.compose.online.category.list

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

internal class ProductListFlowStateUpdater(
    private val effectFlow: Flow<PagingData<CategoryManageProduct>>,
) : (ProductListViewState) -> ProductListViewState {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        // Installing a new paging flow clears the loading, refreshing and error flags together, so
        // no stale spinner or error remains.
        return state.copy(
            isLoading = false,
            isRefreshing = false,
            pagingProductList = effectFlow,
            isError = false,
        )
    }
}
