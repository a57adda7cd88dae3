/*
 * Animates the map camera to the given point only when the shared flag is true; otherwise it
 * returns without touching the camera.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun CameraMoveIfEnabledEffect(
    latLng: LatLng,
    cameraPositionState: CameraPositionState,
    shouldMoveCamera: MutableState<Boolean>
) {
    // The flag is read once, when the call starts.
    val canMove = shouldMoveCamera.value
    if (canMove) {
        val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
        cameraPositionState.animate(cameraUpdate)
    }
}
