/*
 * Suspends while the map camera animates to centre on the given point.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun CameraMoveEffect(latLng: LatLng, cameraPositionState: CameraPositionState) {
    // newLatLng keeps the current zoom and bearing.
    val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
    cameraPositionState.animate(cameraUpdate)
}
