/*
 * Sets loading to true and leaves every other field unchanged, including isFinalState.
 */
package com.calrivik.android.ui.stockstore

internal object ShowLoadingReducer : (StockStoreState) -> StockStoreState {
    override fun invoke(currentState: StockStoreState) = currentState.copy(
        loading = true,
    )
}
