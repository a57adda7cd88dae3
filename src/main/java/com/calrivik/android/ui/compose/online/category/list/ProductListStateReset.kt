package com.calrivik.android.ui.compose.online.category.list

internal class ProductListStateReset : (ProductListViewState) -> ProductListViewState {
    /**
     * Leaves isRefreshing untouched, unlike ProductListFlowStateUpdater, which clears it too.
     */
    override fun invoke(state: ProductListViewState): ProductListViewState =
        state.copy(isLoading = false, isError = false)

    companion object {
        // Holds no state, so one shared instance serves every call.
        val Instance = ProductListStateReset()
    }
}
