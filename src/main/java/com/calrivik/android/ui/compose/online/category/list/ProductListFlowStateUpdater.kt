package com.calrivik.android.ui.compose.online.category.list

import androidx.paging.PagingData
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail

import kotlinx.coroutines.flow.Flow

internal class ProductListFlowStateUpdater(
    private val effectFlow: Flow<PagingData<WawlabsOnlineResDetail>>,
) : (ProductListViewState) -> ProductListViewState {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        // Installing a new paging flow clears the loading and fail flags together, so
        // no stale spinner or error remains.
        return state.copy(
            isLoading = false,
            pagingProductList = effectFlow,
            showFail = false,
        )
    }
}
