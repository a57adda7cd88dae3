/*
 * Builds a ShowFail effect from a Fail state's title and message, the same pair SetFailReducer
 * stores as the FriendlyMessage.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class ShowFailEffectFactory(
    private val state: GetListStoresUseCase.GetListStoresState,
) : () -> StockStoreEffect {
    override fun invoke(): StockStoreEffect {
        // A non-Fail state throws here, at invocation time.
        val fail = state as GetListStoresUseCase.GetListStoresState.Fail
        return StockStoreEffect.ShowFail(fail.title, fail.message)
    }
}
