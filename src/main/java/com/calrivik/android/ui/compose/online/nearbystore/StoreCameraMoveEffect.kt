/*
 * Centres the map camera on a store's coordinates with an animation; a null store leaves the
 * camera unchanged.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun StoreCameraMoveEffect(list: ItemsGetListStores?, cameraPositionState: CameraPositionState) {
    list?.let {
        // Builds the target from the store's own lat and lng, and newLatLng keeps the current
        // zoom.
        val latLng = LatLng(list.lat, list.lng)
        val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
        cameraPositionState.animate(cameraUpdate)
    }
}
