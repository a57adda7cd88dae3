package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

/**
 * Stops loading and shows the stores of a successful result.
 */
class SuccessStateReducer(
    private val result: GetListStoresUseCase.GetListStoresState,
) : (StoreStockViewState) -> StoreStockViewState {
    override fun invoke(state: StoreStockViewState): StoreStockViewState {
        // The cast throws ClassCastException for any result other than Success.
        val success = result as GetListStoresUseCase.GetListStoresState.Success
        // Falls back to an empty list when the result carries no items.
        return state.copy(
            loading = false,
            storeStockList = success.items ?: emptyList(),
        )
    }
}
