/*
 * Builds a ShowFail effect carrying the title and message of a failed store-list result.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class ShowFailEffectProvider(
    private val result: GetListStoresUseCase.GetListStoresState,
) : () -> StoreStockEffect {
    override fun invoke(): StoreStockEffect {
        // Any non-Fail result throws ClassCastException.
        val fail = result as GetListStoresUseCase.GetListStoresState.Fail
        return StoreStockEffect.ShowFail(title = fail.title, message = fail.message)
    }
}
