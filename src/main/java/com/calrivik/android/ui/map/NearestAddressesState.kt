/*
 * Reducer that replaces the map state with the predictions carried by an autocomplete result.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.domain.usecase.AutoCompleteUseCase

class NearestAddressesState(private val state: AutoCompleteUseCase.AutoCompleteState): (MapState)-> MapState{
    override fun invoke(p1: MapState): MapState {
        // The cast throws if the held state is not GetList, so callers must pass only that case.
        return  MapState.GetNearestAddresses((state as AutoCompleteUseCase.AutoCompleteState.GetList).predictions)
    }

}
