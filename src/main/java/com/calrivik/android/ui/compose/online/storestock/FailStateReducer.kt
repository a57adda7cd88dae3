/*
 * Turns a failed store-list result into view state: loading stops, and the failure's title and
 * message become a friendly message, while the list and other fields are kept.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class FailStateReducer(
    private val result: GetListStoresUseCase.GetListStoresState,
) : (StoreStockViewState) -> StoreStockViewState {
    override fun invoke(state: StoreStockViewState): StoreStockViewState {
        // The result must be a Fail; any other state throws ClassCastException here.
        val fail = result as GetListStoresUseCase.GetListStoresState.Fail
        return state.copy(
            loading = false,
            friendlyMessage = FriendlyMessage(
                title = fail.title,
                message = fail.message,
            ),
        )
    }
}
