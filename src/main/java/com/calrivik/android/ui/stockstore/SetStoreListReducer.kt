/*
 * Ends loading, marks the state final and replaces storeStockList with the items of a Success
 * state.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class SetStoreListReducer(
    private val state: GetListStoresUseCase.GetListStoresState,
) : (StockStoreState) -> StockStoreState {
    override fun invoke(
        currentState: StockStoreState,
    ): StockStoreState {
        // A non-Success state throws ClassCastException here, at invocation time.
        val stores = (state as GetListStoresUseCase.GetListStoresState.Success).items
        return currentState.copy(
            loading = false,
            storeStockList = stores ?: emptyList(),
            isFinalState = true,
        )
    }
}
