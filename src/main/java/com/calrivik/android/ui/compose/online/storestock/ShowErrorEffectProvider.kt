/*
 * Wraps the throwable of an Error result in a ShowError effect when invoked.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

/**
 * Turns an error result into a [StoreStockEffect.ShowError] effect.
 */
class ShowErrorEffectProvider(
    private val result: GetListStoresUseCase.GetListStoresState,
) : () -> StoreStockEffect {
    override fun invoke(): StoreStockEffect {
        // Only valid for Error results; any other state throws ClassCastException.
        val error = result as GetListStoresUseCase.GetListStoresState.Error
        return StoreStockEffect.ShowError(error.throwable)
    }
}
