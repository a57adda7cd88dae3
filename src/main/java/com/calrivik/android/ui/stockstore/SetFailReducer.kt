/*
 * Ends loading, marks the state final and stores the failure's title and message as a
 * FriendlyMessage.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class SetFailReducer(
    private val state: GetListStoresUseCase.GetListStoresState,
) : (StockStoreState) -> StockStoreState {
    override fun invoke(
        currentState: StockStoreState,
    ): StockStoreState {
        // The state must be a Fail. Any other type throws ClassCastException when the reducer
        // runs, not when it is constructed.
        val fail = state as GetListStoresUseCase.GetListStoresState.Fail
        return currentState.copy(
            loading = false,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            isFinalState = true,
        )
    }
}
