/*
 * Ends loading and marks the state final, leaving the store list and friendlyMessage unchanged.
 */
package com.calrivik.android.ui.stockstore

internal object SetErrorReducer : (StockStoreState) -> StockStoreState {
    override fun invoke(
        currentState: StockStoreState,
    ) = currentState.copy(
        loading = false,
        isFinalState = true,
    )
}
