/*
 * Turns a store-list state into a ShowError effect carrying its throwable. The state must be the
 * Error variant, or the cast fails when invoked.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class NearByStoreErrorEffect(
    private val state: GetListStoresUseCase.GetListStoresState
) : Function0<NearByStoreEffect> {

    override fun invoke(): NearByStoreEffect {
        val error = state as GetListStoresUseCase.GetListStoresState.Error
        return NearByStoreEffect.ShowError(error.throwable)
    }
}
