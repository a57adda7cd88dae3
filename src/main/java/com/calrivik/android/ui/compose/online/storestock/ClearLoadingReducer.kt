package com.calrivik.android.ui.compose.online.storestock

/**
 * Resets the loading flag and leaves the rest of the state as it is.
 */
object ClearLoadingReducer : (StoreStockViewState) -> StoreStockViewState {
    /**
     * The list and friendly message stay untouched, so earlier results remain visible.
     */
    override fun invoke(state: StoreStockViewState): StoreStockViewState {
        return state.copy(loading = false)
    }
}
