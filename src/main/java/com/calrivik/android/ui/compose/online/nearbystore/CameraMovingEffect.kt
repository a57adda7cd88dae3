/*
 * Watches the map camera and sets the shared moving flag to true while the camera moves; run never
 * sets the flag back to false.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.MutableState

import com.google.maps.android.compose.CameraPositionState

class CameraMovingEffect(
    private val cameraPositionState: CameraPositionState,
    private val movingState: MutableState<Boolean>
) {
    suspend fun run() {
        // Update movingState to true if moving
        if (cameraPositionState.isMoving) {
            movingState.value = true
        }
    }
}
