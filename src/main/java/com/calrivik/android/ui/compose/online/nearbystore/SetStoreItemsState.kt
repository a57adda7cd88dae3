/*
 * Reducer that applies a successful store-list result: it clears both loading flags and replaces
 * the store list.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase

class SetStoreItemsState(
    private val state: GetListStoresUseCase.GetListStoresState
) : Function1<NearByStoreViewState, NearByStoreViewState> {

    override fun invoke(current: NearByStoreViewState): NearByStoreViewState {
        // The constructor state must be the Success variant, or this cast throws
        // ClassCastException.
        val success = state as GetListStoresUseCase.GetListStoresState.Success
        return current.copy(
            isLoading = false,
            isPopUpLoading = false,
            nearByStoreList = success.items.orEmpty()
        )
    }
}
