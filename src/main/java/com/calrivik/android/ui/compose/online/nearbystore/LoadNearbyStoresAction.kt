/*
 * Loads stores around a location and hands every value of the store list flow to
 * NearByStoreStateCollector.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

internal class LoadNearbyStoresAction(
    private val location: LatLng?,
    private val viewModel: NearByStoreViewModel,
) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        // Coordinates are tried in order: the location given to the constructor, then a fresh
        // device location, then the one already in state. A null argument therefore still yields
        // coordinates.
        val latLng = location
            ?: viewModel.getMyLocationUseCase()
            ?: viewModel.currentState.currentLocation
        viewModel.getListStoresUseCase(
            latLng.latitude,
            latLng.longitude,
        ).collect(NearByStoreStateCollector(viewModel))
    }

}
