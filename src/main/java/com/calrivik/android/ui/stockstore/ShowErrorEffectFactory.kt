/*
 * Builds a ShowError effect carrying an Error state's throwable. Any other state type fails the
 * cast only when invoked.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class ShowErrorEffectFactory(
    private val state: GetListStoresUseCase.GetListStoresState,
) : () -> StockStoreEffect {
    override fun invoke(): StockStoreEffect =
        StockStoreEffect.ShowError((state as GetListStoresUseCase.GetListStoresState.Error).throwable)
}
