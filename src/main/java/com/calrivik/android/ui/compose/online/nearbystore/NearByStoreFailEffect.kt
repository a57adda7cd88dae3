/*
 * Turns a store-list state into a ShowFail effect with the Fail variant's title and message. Any
 * other variant makes the cast throw when invoked.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class NearByStoreFailEffect(
    private val state: GetListStoresUseCase.GetListStoresState
) : Function0<NearByStoreEffect> {

    override fun invoke(): NearByStoreEffect {
        val fail = state as GetListStoresUseCase.GetListStoresState.Fail
        return NearByStoreEffect.ShowFail(fail.title, fail.message)
    }
}
