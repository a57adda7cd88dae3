/*
 * Declares a closed set of screen events: choosing a store, requesting stores around a map
 * coordinate, and three location signals that carry no data.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.ui.base.Event
import com.google.android.gms.maps.model.LatLng

sealed interface NearByStoreEvent: Event {
    /**
     * The chosen store may be null.
     */
    data class SelectedMarketStore(val value: ItemsGetListStores?): NearByStoreEvent
    data class RequestStoreList(val location: LatLng): NearByStoreEvent
    data object PermissionGranted: NearByStoreEvent
    data object NoLocation: NearByStoreEvent
    data object GetLocation: NearByStoreEvent
}
