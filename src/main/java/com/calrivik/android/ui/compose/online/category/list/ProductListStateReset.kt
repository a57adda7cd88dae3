package com.calrivik.android.ui.compose.online.category.list

internal class ProductListStateReset : (ProductListViewState) -> ProductListViewState {
    /**
     * Clears loading and the fail flag and leaves the paging flow as it is.
     */
    override fun invoke(state: ProductListViewState): ProductListViewState =
        state.copy(isLoading = false, showFail = false)

    companion object {
        // Holds no state, so one shared instance serves every call.
        val Instance = ProductListStateReset()
    }
}
