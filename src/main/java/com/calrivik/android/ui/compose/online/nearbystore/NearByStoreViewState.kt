/*
 * Immutable UI state for the nearby store screen: two loading flags, visibility, the listed
 * stores, the selected marker's store and a current location that has a fixed default. Changes go
 * through copy.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.Stable

import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.ui.base.State
import com.google.android.gms.maps.model.LatLng

@Stable
data class NearByStoreViewState(
    val isLoading: Boolean = false,
    val isPopUpLoading:Boolean = false,
    val isVisible: Boolean = false,
    val nearByStoreList: List<ItemsGetListStores> = emptyList(),
    val selectedMarkerData: ItemsGetListStores? = null,
    val currentLocation: LatLng = LatLng(41.0302032, 29.0469659)
) : State
